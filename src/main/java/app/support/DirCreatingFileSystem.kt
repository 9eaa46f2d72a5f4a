package app.support

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink

/**
 * Wraps an Okio file system so that opening a sink first creates the file's missing parent
 * directories; paths without a parent skip that step.
 */
public class DirCreatingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        file.parent?.let { createDirectories(it) }
        return super.sink(file, mustCreate)
    }
}
