/*
 * Processes one build file: reads its text, lets a nested closure apply every requested update to
 * that text, and writes the file back only when the text differs from what was read. The file, the
 * working text, the Kotlin flag and the shared result list are passed down as References.
 * Reassignments made by the nested closure are therefore seen here, and reports from all files
 * collect in one list.
 */
import groovy.lang.Closure;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Closure for one build file: updates its dependencies and writes it back when it changed.
 */
public final class precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9 extends Closure implements GeneratedClosure {
    public precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9(Object _outerInstance, Object _thisObject,
                             Reference deps, Reference updatedDeps) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.deps = deps;
        this.updatedDeps = updatedDeps;
    }

    public Object doCall(Object it) throws Throwable {
        Reference<Object> file = new Reference<>(it);
        CallSite[] callSiteArray = $getCallSiteArray();
        Object originalContent = callSiteArray[0].callGetProperty(file.get());
        Reference<Object> content = new Reference<>(originalContent);
        // A name ending in .kts, such as build.gradle.kts, selects the Kotlin replacement text;
        // build.gradle does not.
        Reference<Object> isKotlin = new Reference<>(
                callSiteArray[1].call(callSiteArray[2].callGetProperty(file.get()), ".kts"));

        // The nested closure runs once per dependency, in list order, and shares the content
        // Reference with this method.
        callSiteArray[3].call(this.deps.get(),
                new precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18(this, this.getThisObject(), file, content, isKotlin, this.updatedDeps));

        // Unchanged text means no update took effect, so the file is not rewritten; the value
        // returned here is ignored by the caller's each.
        if (ScriptBytecodeAdapter.compareNotEqual(content.get(), originalContent)) {
            return callSiteArray[4].call(file.get(), content.get());
        }
        return null;
    }

    private Reference deps;

    private Reference updatedDeps;

    private static java.lang.ref.SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "text";
        names[1] = "endsWith";
        names[2] = "name";
        names[3] = "each";
        names[4] = "write";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
