/*
 * Turns one dependency coordinate and its target version into the regexes that find its
 * declarations in a build script, and the text that replaces them in each script language.
 */
import java.util.List;
import java.util.regex.Pattern;

/**
 * A dependency to move to a new version: a library, or a plugin given by its marker coordinates
 * (group is the plugin id, name is {@code <plugin id>.gradle.plugin}).
 */
public class DependencyUpdate {
    public final String prettyPrint;

    public final String newVersion;

    /** Regexes of its declarations; for a plugin, the old version is group 1. */
    public final List<String> fromPatterns;

    /** The new declaration, or for a plugin the new version alone. */
    public final String toGroovy;

    public final String toKotlin;

    public DependencyUpdate(String group, String name, String version, String newVersion) {
        this.prettyPrint = group + ":" + name + ":" + version;
        this.newVersion = newVersion;
        // A plugin marker such as org.example.foo:org.example.foo.gradle.plugin:1.0 takes this
        // branch, and only the version inside its id ... version declaration is replaced.
        if (name.equals(group + ".gradle.plugin")) {
            String id = Pattern.quote(group);
            String old = Pattern.quote(version);
            this.fromPatterns = List.of(
                    "id\\s+'" + id + "'\\s+version\\s+'(" + old + ")'",
                    "id\\(\"" + id + "\"\\)\\s+version\\s+\"(" + old + ")\"");
            this.toGroovy = newVersion;
            this.toKotlin = newVersion;
        } else {
            // The quote on each side keeps g:a:1.0 from matching g:a:1.0.1, and Pattern.quote
            // makes the dots in the coordinates literal.
            this.fromPatterns = List.of("['\"]" + Pattern.quote(this.prettyPrint) + "['\"]");
            this.toGroovy = "'" + group + ":" + name + ":" + newVersion + "'";
            this.toKotlin = "\"" + group + ":" + name + ":" + newVersion + "\"";
        }
    }
}
