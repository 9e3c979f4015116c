/*
 * Thin static wrappers over java.nio.file.Files, plus a factory for NotDirectoryException and an
 * empty method. Each wrapper forwards its arguments and lets any IOException propagate.
 */
package files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.NotDirectoryException;
import java.nio.file.Path;

public abstract class FileHelpers {
    public static NotDirectoryException newNotDirectoryException(String str) {
        return new NotDirectoryException(str);
    }

    public static void noOp() {
    }

    public static void copyStream(InputStream inputStream, Path path, CopyOption[] copyOptionArr) throws IOException {
        // Without StandardCopyOption.REPLACE_EXISTING in the options, an existing target makes
        // Files.copy throw FileAlreadyExistsException.
        Files.copy(inputStream, path, copyOptionArr);
    }

    public static void walkFileTree(FileVisitor fileVisitor, Path path) throws IOException {
        // The argument order here is visitor then path, the reverse of Files.walkFileTree.
        Files.walkFileTree(path, fileVisitor);
    }

    public static void deleteIfExists(Path path) throws IOException {
        // A missing path is not an error; the boolean telling whether anything was deleted is
        // dropped.
        Files.deleteIfExists(path);
    }

    public static void copyPath(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        Files.copy(path, path2, copyOptionArr);
    }
}
