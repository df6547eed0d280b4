/*
 * Rewrites one matched plugin declaration by splicing the new version over the old one, leaving
 * the id, spacing, quotes and any trailing text of the match unchanged. The two versions arrive as
 * shared References from the enclosing closure. Each call resolves group, lastIndexOf, substring,
 * plus and length dynamically through a call-site array that is cached once per class.
 */
import groovy.lang.Closure;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Replacement closure for a plugin declaration: puts the new version in place of the old one
 * and keeps the rest of the matched declaration as it was written.
 */
public final class precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19$_closure20
        extends Closure
        implements GeneratedClosure {
    public precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19$_closure20(Object _outerInstance,
                               Object _thisObject,
                               Reference newVersion,
                               Reference oldVersion) {
        super(_outerInstance, _thisObject);
        // Called here only to fill the cache before the first doCall.
        $getCallSiteArray();
        this.newVersion = newVersion;
        this.oldVersion = oldVersion;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] callSiteArray = $getCallSiteArray();
        // group() with no argument yields the entire match, not group 1, so the splice below keeps
        // everything around the version.
        Object matched = callSiteArray[0].call(it);
        // The old version closes the declaration but for its quote, so its last occurrence is group 1
        Object index = callSiteArray[1].call(matched, this.oldVersion.get());
        // For the match id 'org.example.foo' version '1.0' going from 1.0 to 2.0, index is 30. The
        // result is the first 30 characters, then 2.0, then the text from index 33 on, which is
        // the closing single quote.
        return callSiteArray[2].call(
                callSiteArray[3].call(callSiteArray[4].call(matched, Integer.valueOf(0), index), this.newVersion.get()),
                callSiteArray[5].call(matched,
                        callSiteArray[6].call(index, callSiteArray[7].call(this.oldVersion.get()))));
    }

    private Reference newVersion;

    private Reference oldVersion;

    private static java.lang.ref.SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "group";
        names[1] = "lastIndexOf";
        names[2] = "plus";
        names[3] = "plus";
        names[4] = "substring";
        names[5] = "substring";
        names[6] = "plus";
        names[7] = "length";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[8];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19$_closure20.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            // The array is held softly, so it is rebuilt here whenever the garbage collector has
            // cleared it.
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
