import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Inner closure to handle pattern matching for a specific dependency.
 */
public final class precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19
        extends Closure
        implements GeneratedClosure {
    public precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19(Object _outerInstance,
                               Object _thisObject,
                               Reference content,
                               Reference file,
                               Reference isKotlin,
                               Reference dep,
                               Reference updatedDeps) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.content = content;
        this.file = file;
        this.isKotlin = isKotlin;
        this.dep = dep;
        this.updatedDeps = updatedDeps;
    }

    public Object doCall(Object pattern) throws Throwable {
        CallSite[] _doCall_callSiteArray = $getCallSiteArray();
        _doCall_callSiteArray[0]
                .call(
                        _doCall_callSiteArray[1].callGetProperty(this),
                        new GStringImpl(new Object[] { pattern }, new String[] { "  Using pattern: ", "" }));

        String patternStr = (String) ScriptBytecodeAdapter
                .asType(pattern instanceof Pattern
                        ? _doCall_callSiteArray[2].call(pattern)
                        : _doCall_callSiteArray[3].call(pattern), java.lang.String.class);

        Object m = _doCall_callSiteArray[4]
                .call(_doCall_callSiteArray[5]
                                .call(Pattern.class, patternStr, _doCall_callSiteArray[6].callGetProperty(Pattern.class)),
                        this.content.get());

        Object count = Integer.valueOf(0);
        Object maxMatches = Integer.valueOf(10);
        while (DefaultTypeTransformation.booleanUnbox(_doCall_callSiteArray[7].call(m))) {
            count = _doCall_callSiteArray[8].call(count);
            if (ScriptBytecodeAdapter.compareGreaterThan(count, maxMatches)) {
                _doCall_callSiteArray[9]
                        .call(
                                _doCall_callSiteArray[10].callGetProperty(this),
                                new GStringImpl(
                                        new Object[] {
                                                maxMatches,
                                                patternStr,
                                                _doCall_callSiteArray[11].callGetProperty(this.file.get())
                                        },
                                        new String[] {
                                                "Found more than ",
                                                " matches for pattern ",
                                                " in file ",
                                                ", stopping to avoid infinite loop."
                                        }));
                break;
            }

            _doCall_callSiteArray[12]
                    .call(
                            _doCall_callSiteArray[13].callGetProperty(this),
                            new GStringImpl(new Object[] { patternStr },
                                    new String[] { "    Found match for pattern: ", "" }));

            // Special handling for plugin id patterns
            boolean isPluginPattern = DefaultTypeTransformation.booleanUnbox(
                            _doCall_callSiteArray[14].call(patternStr, "id\\s+"))
                    || DefaultTypeTransformation.booleanUnbox(
                    _doCall_callSiteArray[15].call(patternStr, "id\\("));

            if (isPluginPattern) {
                // Plugin syntax detected, replace through a closure using the first group
                Reference<Object> oldVersion = new Reference<>(null);
                if (
                        ScriptBytecodeAdapter.compareGreaterThanEqual(
                                _doCall_callSiteArray[16].call(m),
                                Integer.valueOf(1))) {
                    Object group = _doCall_callSiteArray[17].call(m, Integer.valueOf(1));
                    oldVersion.set(
                            DefaultTypeTransformation.booleanUnbox(group) ? group : ""
                    );
                } else {
                    oldVersion.set("");
                }

                Reference<Object> newVersion = new Reference<>(DefaultTypeTransformation.booleanUnbox(this.isKotlin.get())
                        ? _doCall_callSiteArray[18]
                        .call(_doCall_callSiteArray[19].callGetProperty(this.dep.get()))
                        : _doCall_callSiteArray[20]
                                .call(_doCall_callSiteArray[21].callGetProperty(this.dep.get())));

                this.content.set(_doCall_callSiteArray[22].call(m,
                        new precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19$_closure20(
                                this,
                                this.getThisObject(),
                                newVersion,
                                oldVersion
                        )
                ));
            } else {
                // Replace the match with the new dependency string
                Object replacement = _doCall_callSiteArray[23]
                        .call(DefaultTypeTransformation.booleanUnbox(this.isKotlin.get())
                                ? _doCall_callSiteArray[24].callGetProperty(this.dep.get())
                                : _doCall_callSiteArray[25].callGetProperty(this.dep.get()));

                this.content.set(_doCall_callSiteArray[26].call(m, replacement));
            }
            _doCall_callSiteArray[31].call(m, this.content.get());

            // Record the update
            _doCall_callSiteArray[27]
                    .call(
                            this.updatedDeps.get(),
                            ScriptBytecodeAdapter.createMap(new Object[] {
                                    "file", _doCall_callSiteArray[28].callGetProperty(this.file.get()),
                                    "prettyPrint", _doCall_callSiteArray[29].callGetProperty(this.dep.get()),
                                    "newVersion", _doCall_callSiteArray[30].callGetProperty(this.dep.get())
                            }));
        }

        return null;
    }

    @Generated
    public Object getContent() {
        $getCallSiteArray();
        return this.content.get();
    }

    @Generated
    public Object getFile() {
        $getCallSiteArray();
        return this.file.get();
    }

    @Generated
    public Object getIsKotlin() {
        $getCallSiteArray();
        return this.isKotlin.get();
    }

    @Generated
    public Object getDep() {
        $getCallSiteArray();
        return this.dep.get();
    }

    @Generated
    public Object getUpdatedDeps() {
        $getCallSiteArray();
        return this.updatedDeps.get();
    }

    private Reference content;

    private Reference file;

    private Reference isKotlin;

    private Reference dep;

    private Reference updatedDeps;

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static java.lang.ref.SoftReference $callSiteArray;

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19.class) {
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
        names[2] = "pattern";
        names[3] = "toString";
        names[4] = "matcher";
        names[5] = "compile";
        names[6] = "DOTALL";
        names[7] = "find";
        names[8] = "next";
        names[9] = "info";
        names[10] = "logger";
        names[11] = "name";
        names[12] = "info";
        names[13] = "logger";
        names[14] = "contains";
        names[15] = "contains";
        names[16] = "groupCount";
        names[17] = "group";
        names[18] = "toString";
        names[19] = "toKotlin";
        names[20] = "toString";
        names[21] = "toGroovy";
        names[22] = "replaceFirst";
        names[23] = "toString";
        names[24] = "toKotlin";
        names[25] = "toGroovy";
        names[26] = "replaceFirst";
        names[27] = "leftShift";
        names[28] = "name";
        names[29] = "prettyPrint";
        names[30] = "newVersion";
        names[31] = "reset";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[32];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_SeBjurrGradleUpdateVersions$_handleDependencies_closure9$_closure18$_closure19.class, names);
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
