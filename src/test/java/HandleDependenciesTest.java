/*
 * Checks handleDependencies end to end on real files in a JUnit temporary folder. Each test writes
 * a build script, runs one update through the helper, then compares the rewritten file text and
 * the returned list of reports. Together the tests pin down quote handling per language, plugin
 * lines, repeated declarations and files left untouched.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HandleDependenciesTest {
    @TempDir
    Path dir;

    private List handle(DependencyUpdate dep, File... files) throws Throwable {
        return new precompiled_SeBjurrGradleUpdateVersions().handleDependencies(List.of(dep), List.of(files));
    }

    private File file(String name, String text) throws Exception {
        return Files.writeString(dir.resolve(name), text).toFile();
    }

    @Test
    void movesLibraryInGroovyDslAndReportsIt() throws Throwable {
        File f = file("build.gradle", "implementation \"g:a:1.0\"\n");
        List updates = handle(new DependencyUpdate("g", "a", "1.0", "2.0"), f);
        // The double-quoted Groovy declaration comes back single-quoted, because toGroovy always
        // uses single quotes.
        assertEquals("implementation 'g:a:2.0'\n", Files.readString(f.toPath()));
        // A report is a map of the file's name, not its path, the old coordinates and the new
        // version.
        assertEquals(List.of(Map.of("file", "build.gradle", "prettyPrint", "g:a:1.0", "newVersion", "2.0")), updates);
    }

    @Test
    void movesLibraryInKotlinDsl() throws Throwable {
        File f = file("build.gradle.kts", "implementation(\"g:a:1.0\")\n");
        handle(new DependencyUpdate("g", "a", "1.0", "2.0"), f);
        assertEquals("implementation(\"g:a:2.0\")\n", Files.readString(f.toPath()));
    }

    @Test
    void movesPluginVersionInBothDslsKeepingTheLine() throws Throwable {
        File groovy = file("build.gradle", "plugins {\n    id 'org.example.foo' version '1.0' apply false\n}\n");
        File kotlin = file("build.gradle.kts", "plugins {\n    id(\"org.example.foo\") version \"1.0\" apply false\n}\n");
        // Both files are passed in one call, so the two updates, one per file, share one list.
        List updates = handle(new DependencyUpdate("org.example.foo", "org.example.foo.gradle.plugin", "1.0", "2.0"), groovy, kotlin);
        assertEquals("plugins {\n    id 'org.example.foo' version '2.0' apply false\n}\n", Files.readString(groovy.toPath()));
        assertEquals("plugins {\n    id(\"org.example.foo\") version \"2.0\" apply false\n}\n", Files.readString(kotlin.toPath()));
        assertEquals(2, updates.size());
    }

    @Test
    void movesEachDeclarationOfADependencyDeclaredTwice() throws Throwable {
        File f = file("build.gradle", "implementation 'g:a:1.0'\ntestImplementation 'g:a:1.0'\n");
        List updates = handle(new DependencyUpdate("g", "a", "1.0", "2.0"), f);
        // Each declaration yields its own report, so one dependency declared twice gives two.
        assertEquals("implementation 'g:a:2.0'\ntestImplementation 'g:a:2.0'\n", Files.readString(f.toPath()));
        assertEquals(2, updates.size());
    }

    @Test
    void leavesFileWithoutTheDependencyAlone() throws Throwable {
        // 1.0.1 starts with 1.0 but is followed by a dot rather than a quote, so the library
        // pattern does not match it.
        File f = file("build.gradle", "implementation 'g:a:1.0.1'\nimplementation 'g:other:1.0'\n");
        List updates = handle(new DependencyUpdate("g", "a", "1.0", "2.0"), f);
        assertEquals("implementation 'g:a:1.0.1'\nimplementation 'g:other:1.0'\n", Files.readString(f.toPath()));
        assertEquals(List.of(), updates);
    }
}
