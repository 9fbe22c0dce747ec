/*
 * Saves a buffer's bytes to a file through a file channel.
 */
package buffers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Writes byte buffers to files.
 */
object BufferFiles {
    /**
     * Writes the whole buffer, from position 0, into file (replacing its contents), then rewinds it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(buffer: ByteBuffer, file: File) {
        buffer.rewind()
        // Opening the stream truncates the file. The loop repeats because a single write may take
        // fewer bytes than remain. For example, a buffer with limit 6 and position 4 still writes
        // all 6 bytes.
        FileOutputStream(file).channel.use { channel ->
            while (buffer.hasRemaining()) {
                channel.write(buffer)
            }
        }
        buffer.rewind()
    }
}
