// Stands in for Gradle, the host that loads the plugin: hands the script the dependencies to move and
// the build files of a project folder, and prints each update it reports. Run as the README says:
// java -cp target/classes:<classpath> example/Example.java DIR group:name:version:newVersion...
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Example {
    public static void main(String[] args) throws Throwable {
        List<DependencyUpdate> deps = new ArrayList<>();
        // The first argument is the project folder; each later one is split on colons, so
        // g:a:1.0:2.0 gives group g, name a, version 1.0 and new version 2.0, and fewer than four
        // parts throws.
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            String[] c = arg.split(":");
            deps.add(new DependencyUpdate(c[0], c[1], c[2], c[3]));
        }
        // Only Groovy and Kotlin build scripts directly in the folder are taken; subfolders are
        // not searched.
        File[] files = new File(args[0]).listFiles((dir, name) -> name.endsWith(".gradle") || name.endsWith(".gradle.kts"));
        Arrays.sort(files);
        for (Object update : new precompiled_SeBjurrGradleUpdateVersions().handleDependencies(deps, Arrays.asList(files))) {
            System.out.println(update);
        }
    }
}
