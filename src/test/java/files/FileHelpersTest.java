/*
 * Exercises the file helpers inside a JUnit TemporaryFolder, which is removed after each test. The
 * first test copies a stream without and then with REPLACE_EXISTING, and then copies path to path.
 * The second builds a two-level tree, checks that the walk visits each regular file at any depth,
 * and checks that deleting the same path twice raises no error.
 */
package files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copiesAndRefusesAnExistingTarget() throws IOException {
        Path target = folder.getRoot().toPath().resolve("a.txt");
        FileHelpers.copyStream(new ByteArrayInputStream("one".getBytes()), target, new CopyOption[0]);
        assertEquals("one", Files.readString(target));
        // Without REPLACE_EXISTING an existing target is expected to be refused with
        // FileAlreadyExistsException, and "one" stays in place.
        assertThrows(FileAlreadyExistsException.class, () ->
                FileHelpers.copyStream(new ByteArrayInputStream("two".getBytes()), target, new CopyOption[0]));
        // With REPLACE_EXISTING the same copy succeeds and the file now holds "two", which the
        // copy below checks.
        FileHelpers.copyStream(new ByteArrayInputStream("two".getBytes()), target,
                new CopyOption[] {StandardCopyOption.REPLACE_EXISTING});
        Path copy = target.resolveSibling("b.txt");
        // Empty options suffice here because b.txt doesn't exist yet.
        FileHelpers.copyPath(target, copy, new CopyOption[0]);
        assertEquals("two", Files.readString(copy));
    }

    @Test
    public void walksEachFileAndDeletes() throws IOException {
        Path root = folder.newFolder("tree").toPath();
        Files.createDirectories(root.resolve("sub"));
        Files.writeString(root.resolve("x.txt"), "x");
        Files.writeString(root.resolve("sub/y.txt"), "y");
        List<String> visited = new ArrayList<>();
        // Only visitFile is overridden, so directories are never recorded, only x.txt and
        // sub/y.txt.
        FileHelpers.walkFileTree(new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                visited.add(root.relativize(file).toString());
                return FileVisitResult.CONTINUE;
            }
        }, root);
        // The walk order isn't fixed, so the list is sorted; "sub/y.txt" comes first because 's'
        // sorts before 'x'.
        visited.sort(null);
        assertEquals(List.of("sub/y.txt", "x.txt"), visited);
        FileHelpers.deleteIfExists(root.resolve("x.txt"));
        // The second call finds nothing to delete and is expected not to throw.
        FileHelpers.deleteIfExists(root.resolve("x.txt"));
        assertFalse(Files.exists(root.resolve("x.txt")));
    }
}
