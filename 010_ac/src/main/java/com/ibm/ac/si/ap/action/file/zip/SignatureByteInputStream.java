package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Recognizes the ZIP signatures at the current position of the stream. Each signature is set up
 * as a path of bytes leading to the reader of the record that follows it. When the bytes match
 * a path, that reader reads its record and is returned; otherwise this object is returned, which
 * stands for data bytes or, if nothing could be read, the end of the stream. The caller marks
 * the stream first and resets it when the bytes turn out to be data.
 */
public class SignatureByteInputStream extends NonSignatureByteInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    public SignatureByteInputStream() {
        super();
    }

    /**
     * @param is the stream the signatures are read from
     * @param encoding the character encoding of the file names
     */
    public SignatureByteInputStream(InputStream is, String encoding) {
        super(is, encoding);
    }

    /**
     * Sets up a signature.
     * @param signature the bytes of the signature
     * @param offset the index of the first byte of signature to match
     * @param reader the reader of the record that follows the signature
     */
    public void setPath(byte[] signature, int offset, NonSignatureByteInputStream reader) {
        paths.add(new Path(signature, offset, reader));
    }

    /**
     * Reads one byte at a time and keeps only the paths whose signature byte matches. The first
     * path to match its last byte hands over to its reader. When no path is left, or the stream
     * ends, this object is returned.
     */
    public NonSignatureByteInputStream findSignature() throws IOException {
        // Cleared on every call, so an end seen by an earlier call does not carry over.
        setEOF(false);
        List candidates = new ArrayList(paths);
        for (int i = 0; !candidates.isEmpty(); i++) {
            int next = inputStream.read();
            if (next == -1) {
                // The end counts as EOF only when no byte was read in this call. A partial
                // signature just before the end is treated as data.
                setEOF(i == 0);
                break;
            }
            List matching = new ArrayList();
            for (int j = 0; j < candidates.size(); j++) {
                Path path = (Path) candidates.get(j);
                // Byte i of this call is compared with signature byte offset + i. With offset 2,
                // the first byte read must equal signature[2].
                if (path.signature[path.offset + i] == (byte) next) {
                    if (path.offset + i + 1 == path.signature.length) {
                        // The first path to match completely wins. A longer path sharing the same
                        // prefix is not tried.
                        return path.reader.findSignature();
                    }
                    matching.add(path);
                }
            }
            // Only paths that matched every byte so far stay in the running. The loop ends when
            // none are left.
            candidates = matching;
        }
        return this;
    }

    private static class Path {
        byte[] signature;
        int offset;
        NonSignatureByteInputStream reader;

        Path(byte[] signature, int offset, NonSignatureByteInputStream reader) {
            this.signature = signature;
            this.offset = offset;
            this.reader = reader;
        }
    }

    private List paths = new ArrayList();
}
