import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Closure for processing dependency updates for a specific file.
 */
public final class precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18 extends Closure implements GeneratedClosure {
    public precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18(Object _outerInstance, Object _thisObject, Reference file,
                             Reference content, Reference isKotlin, Reference updatedDeps) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.file = file;
        this.content = content;
        this.isKotlin = isKotlin;
        this.updatedDeps = updatedDeps;
    }

    public Object doCall(Object it) throws Throwable {
        Reference<Object> dep = new Reference<>(it);
        CallSite[] callSiteArray = $getCallSiteArray();
        callSiteArray[0].call(callSiteArray[1].callGetProperty(this),
              new GStringImpl(new Object[] { callSiteArray[2].callGetProperty(this.file.get()),
              callSiteArray[3].callGetProperty(dep.get())
                           }, new String[] { "Checking ", " for updates to ", "" }));

        return callSiteArray[4].call(callSiteArray[5].callGetProperty(dep.get()),
                                     new precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19(this, this.getThisObject(), this.content, this.file, this.isKotlin, dep, this.updatedDeps));
    }

    @Generated
    public Object getFile() {
        $getCallSiteArray();
        return this.file.get();
    }

    @Generated
    public Object getContent() {
        $getCallSiteArray();
        return this.content.get();
    }

    @Generated
    public Object getIsKotlin() {
        $getCallSiteArray();
        return this.isKotlin.get();
    }

    @Generated
    public Object getUpdatedDeps() {
        $getCallSiteArray();
        return this.updatedDeps.get();
    }

    private Reference file;

    private Reference content;

    private Reference isKotlin;

    private Reference updatedDeps;

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static java.lang.ref.SoftReference $callSiteArray;

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }

        ClassInfo info = $staticClassInfo;

        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
        }

        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "info";
        names[1] = "logger";
        names[2] = "name";
        names[3] = "prettyPrint";
        names[4] = "each";
        names[5] = "fromPatterns";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
