/*
 * Checks ArchiveFactory against archives built here with java.util.zip, Ant's tar classes and
 * GZIP: ZIP read both from a stream and from the file, TAR, TAR.GZ, a single GZ, and input it must
 * refuse. The constructor's four sample files go into every archive. assertEntries walks an
 * enumeration, reads each entry through AbstractArchiveEnumeration.getInputStream and compares
 * names and bytes with the samples.
 */
package com.ibm.ac.si.ap.action.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The archives the file actions unpack, read the way SourceFile hands them to the actions:
 * through ArchiveFactory, as a stream or (ZIP) from the file itself.
 */
public class ArchiveFactoryTest {

    /**
     * JUnit gives each test a new folder and deletes it afterwards, which is why two tests can
     * both use the name stored.zip.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Maps each name to its content; LinkedHashMap keeps the order in which the files are written
     * into each archive.
     */
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

    public ArchiveFactoryTest() {
        // Seed 7 makes the same bytes on every run. At 70000 bytes, this entry spans many
        // 1000-byte reads in read.
        byte[] big = new byte[70000];
        new Random(7).nextBytes(big);
        files.put("a.txt", "hello\n".getBytes());
        files.put("dir/big.bin", big);
        // A zero-length entry must still come out, as an empty array.
        files.put("dir/empty.txt", new byte[0]);
        StringBuilder nums = new StringBuilder();
        // The numbers 0 to 4999, one per line: 18890 digits plus 5000 newlines make 23890 bytes.
        for (int i = 0; i < 5000; i++) nums.append(i).append('\n');
        files.put("nums.txt", nums.toString().getBytes());
    }

    /** Deflated entries of unknown size (data descriptors), stored entries and a comment. */
    @Test
    public void readsZipAsStreamAndFromFile() throws Exception {
        File streamed = tmp.newFile("streamed.zip");
        // Default DEFLATED entries written to a stream have no sizes in their local header; the
        // sizes follow the data in a data descriptor.
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(streamed));
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            zos.putNextEntry(new ZipEntry(f.getKey()));
            zos.write(f.getValue());
            zos.closeEntry();
        }
        zos.close();

        File stored = tmp.newFile("stored.zip");
        zos = new ZipOutputStream(new FileOutputStream(stored));
        // A directory entry is put first; assertEntries only checks its trailing slash.
        zos.putNextEntry(new ZipEntry("dir/"));
        zos.closeEntry();
        putStored(zos, files);
        // The comment is written in the end record after the central directory.
        zos.setComment("an archive comment");
        zos.close();

        // Each ZIP is read from a BufferedInputStream with "zip" and from the file with "ZIP", so
        // the format name is also tried in both cases.
        for (File zip : new File[] { streamed, stored }) {
            assertEntries(ArchiveFactory.createArchiveEnumeration(zip,
                    new BufferedInputStream(new FileInputStream(zip)), "zip", "UTF-8"));
            assertEntries(ArchiveFactory.createArchiveEnumeration(zip, "ZIP", "UTF-8"));
        }
    }

    /**
     * Entries left partly read or unread, as when an entry is not written, are skipped to the
     * next entry; a stored archive inside the archive is not taken for entries of its own.
     */
    @Test
    public void readsZipEntriesAfterOnesPartlyReadOrUnread() throws Exception {
        // inner.jar is a complete ZIP that ends up uncompressed inside the outer one, so its own
        // header bytes sit in the outer data.
        ByteArrayOutputStream jar = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(jar);
        zos.putNextEntry(new ZipEntry("inner.txt"));
        zos.write(files.get("nums.txt"));
        zos.close();
        Map<String, byte[]> all = new LinkedHashMap<String, byte[]>();
        all.put("lib/inner.jar", jar.toByteArray());
        // The jar is put first, so every later entry lies behind its embedded headers.
        all.putAll(files);
        File zip = tmp.newFile("stored.zip");
        zos = new ZipOutputStream(new FileOutputStream(zip));
        putStored(zos, all);
        zos.close();

        // With 3, each entry but nums.txt is read for three bytes and then left; with 0, none is
        // opened. Either way, nums.txt must still come out whole after the skipped data.
        for (int readBytes : new int[] { 3, 0 }) {
            AbstractArchiveEnumeration archive = (AbstractArchiveEnumeration) ArchiveFactory
                    .createArchiveEnumeration(zip, new FileInputStream(zip), "zip", "UTF-8");
            StringBuilder names = new StringBuilder();
            while (archive.hasMoreElements()) {
                ArchiveEntry entry = (ArchiveEntry) archive.nextElement();
                names.append(entry.getName()).append(' ');
                if (entry.getName().equals("nums.txt")) {
                    assertArrayEquals(files.get("nums.txt"), read(archive.getInputStream(entry)));
                } else if (readBytes > 0) {
                    archive.getInputStream(entry).read(new byte[readBytes]);
                }
            }
            archive.close();
            // inner.txt never appears, so the jar's embedded entry is not listed.
            assertEquals("lib/inner.jar a.txt dir/big.bin dir/empty.txt nums.txt ", names.toString());
        }
    }

    @Test
    public void readsTarTarGzAndGz() throws Exception {
        File tar = tmp.newFile("files.tar");
        writeTar(new FileOutputStream(tar));
        File tgz = tmp.newFile("files.tar.gz");
        // The same tar, written through GZIP and named "tar.gz" for the factory.
        writeTar(new GZIPOutputStream(new FileOutputStream(tgz)));
        assertEntries(ArchiveFactory.createArchiveEnumeration(tar, new FileInputStream(tar), "TAR", "UTF-8"));
        assertEntries(ArchiveFactory.createArchiveEnumeration(tgz, new FileInputStream(tgz), "tar.gz", "UTF-8"));

        File gz = tmp.newFile("nums.txt.gz");
        OutputStream out = new GZIPOutputStream(new FileOutputStream(gz));
        out.write(files.get("nums.txt"));
        out.close();
        // A .gz holds one stream and no stored name; the expected name nums.txt is the file name
        // without ".gz".
        AbstractArchiveEnumeration e = (AbstractArchiveEnumeration) ArchiveFactory
                .createArchiveEnumeration(gz, new FileInputStream(gz), "GZ", "UTF-8");
        ArchiveEntry entry = (ArchiveEntry) e.nextElement();
        assertEquals("nums.txt", entry.getName());
        assertArrayEquals(files.get("nums.txt"), read(e.getInputStream(entry)));
        // The GZ enumeration yields exactly one entry.
        assertFalse(e.hasMoreElements());
        e.close();
    }

    @Test
    public void rejectsUnknownFormatsAndFilesThatAreNoZip() throws Exception {
        File text = tmp.newFile("plain.txt");
        OutputStream out = new FileOutputStream(text);
        out.write("no archive".getBytes());
        out.close();
        try {
            ArchiveFactory.createArchiveEnumeration(text, new FileInputStream(text), "RAR", "UTF-8");
            fail("RAR is no supported format");
        } catch (ArchiveCreationFailedException expected) {
        }
        try {
            // The format name is valid here, but the file holds text, so opening it as a ZIP must
            // throw as well.
            ArchiveFactory.createArchiveEnumeration(text, "ZIP", "UTF-8");
            fail("the file holds no ZIP data");
        } catch (ArchiveCreationFailedException expected) {
        }
    }

    private void writeTar(OutputStream os) throws Exception {
        TarOutputStream tos = new TarOutputStream(os);
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            TarEntry e = new TarEntry(f.getKey());
            // TarOutputStream writes the size into the header at putNextEntry, so it is set first.
            e.setSize(f.getValue().length);
            tos.putNextEntry(e);
            tos.write(f.getValue());
            tos.closeEntry();
        }
        tos.close();
    }

    /** Every file comes out with its content, in archive order; directories are marked. */
    private void assertEntries(ArchiveEnumeration archive) throws Exception {
        Map<String, byte[]> found = new LinkedHashMap<String, byte[]>();
        while (archive.hasMoreElements()) {
            ArchiveEntry entry = (ArchiveEntry) archive.nextElement();
            // Only stored.zip has a directory entry. It is left out of found, so the key sets can
            // match the sample files.
            if (entry.isDirectory()) {
                assertTrue(entry.getName(), entry.getName().endsWith("/"));
                continue;
            }
            found.put(entry.getName(), read(((AbstractArchiveEnumeration) archive).getInputStream(entry)));
        }
        archive.close();
        // Key sets compare as sets; the loop below checks each file's bytes, with its name as the
        // message.
        assertEquals(files.keySet(), found.keySet());
        for (String name : files.keySet()) {
            assertArrayEquals(name, files.get(name), found.get(name));
        }
    }

    /** Writes the files as stored (uncompressed) entries. */
    private static void putStored(ZipOutputStream zos, Map<String, byte[]> entries) throws Exception {
        for (Map.Entry<String, byte[]> f : entries.entrySet()) {
            ZipEntry e = new ZipEntry(f.getKey());
            // For STORED entries, ZipOutputStream needs size and CRC-32 before putNextEntry and
            // checks them at closeEntry.
            e.setMethod(ZipEntry.STORED);
            e.setSize(f.getValue().length);
            CRC32 crc = new CRC32();
            crc.update(f.getValue());
            e.setCrc(crc.getValue());
            zos.putNextEntry(e);
            zos.write(f.getValue());
            zos.closeEntry();
        }
    }

    private static byte[] read(InputStream is) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[1000];
        // Copies up to 1000 bytes at a time until read returns -1.
        for (int n; (n = is.read(b)) != -1;) bo.write(b, 0, n);
        return bo.toByteArray();
    }
}
