package storage;

import okio.Path;

/** okio's system file system: its temporary directory (FileSystem.SYSTEM_TEMPORARY_DIRECTORY). */
public final class FileSystem {
    public static final Path TEMP_DIRECTORY = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY;

    private FileSystem() {
    }
}
