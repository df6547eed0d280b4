/*
 * Entry point of an update run: handleDependencies walks the given build files in list order. It
 * hands each file to a per-file closure together with the full dependency list, then returns the
 * reports those closures collected. The closures are created with this instance as both owner and
 * this-object.
 */
import groovy.lang.Reference;

import java.lang.ref.SoftReference;
import java.util.List;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The script plugin: owner of the closures, which log to its logger.
 */
public class precompiled_SeBjurrGradleUpdateVersions {
    private final Logger logger = LoggerFactory.getLogger(precompiled_SeBjurrGradleUpdateVersions.class);

    public Logger getLogger() {
        return this.logger;
    }

    public List handleDependencies(List deps, List files) throws Throwable {
        CallSite[] callSiteArray = $getCallSiteArray();
        // One mutable list, wrapped in a Reference, is shared by every file's closure so that all
        // reports land in it. With no files or no matching declarations it comes back empty.
        Reference updatedDeps = new Reference(ScriptBytecodeAdapter.createList(new Object[0]));
        callSiteArray[0].call(files,
                new precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9(this, this, new Reference(deps), updatedDeps));
        return (List) updatedDeps.get();
    }

    private static java.lang.ref.SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "each";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_SeBjurrGradleUpdateVersions.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            // Held softly and rebuilt on demand, so a cleared cache only costs recreating the
            // single each call site.
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
