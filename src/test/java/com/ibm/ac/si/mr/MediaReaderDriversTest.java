package com.ibm.ac.si.mr;

import com.ibm.ac.si.mr.test.MediaReaderTests;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.tsiem.mdv.ia.helper.FileTools;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import junit.textui.TestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The first commit's media reader drivers (mr/test/MediaReaderTests) on the fixtures made for
 * them. The drivers name their packages relative to the working directory, so they run in their
 * own JVM in a copy of src/test/fixtures/media-reader: its archives folder becomes the zip and jar
 * packages, the bundles of META-INF/resources go into every package, the folder testhost is what
 * the web server testhost.example holds (a server on this machine, which the JVM's HTTP proxy
 * setting points at), and the runtime has the schemas and an IU registry database.
 */
public class MediaReaderDriversTest {

    private static final File FIXTURE = new File("src/test/fixtures/media-reader");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDriversPassOnTheirPackages() throws Exception {
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        si.createDB("IURegistryDB");
        si.copySchemas();

        File dir = tmp.newFolder("packages");
        // The drivers and the packaging work on a copy, so the fixtures are never changed.
        FileTools.copyDirectory(FIXTURE, dir);
        File archives = new File(dir, "archives");
        File resources = new File(dir, "META-INF/resources");
        File offering = new File(archives, "HelloWorldOffering");
        // The resources go into the offering folder before it is zipped, so every archive made
        // from it holds them.
        FileTools.copyDirectory(resources, new File(offering, "META-INF/resources"));
        for (String ext : new String[] {".zip", ".jar"}) {
            zip(new File(dir, "HelloWorldOffering" + ext), offering);
            // Both folders are added at the archive's root, so they must not share a file path:
            // ZipOutputStream throws a ZipException on a duplicate entry name.
            zip(new File(dir, "HelloWorldOfferingWithMD" + ext), offering, new File(archives, "HelloWorldOfferingWithMD"));
        }
        // Each folder of archives/pkg becomes the archive of the same name under pkg; a missing
        // archives/pkg makes listFiles return null and the loop fail.
        for (File pkg : new File(archives, "pkg").listFiles()) {
            zip(new File(dir, "pkg/" + pkg.getName()), pkg);
        }
        FileTools.copyDirectory(resources, new File(dir, "cdrom/disk1/META-INF/resources"));
        File remote = new File(dir, "testhost/si_package");
        FileTools.copyDirectory(resources, new File(remote, "META-INF/resources"));
        FileTools.copyDirectory(new File(dir, "FILES"), new File(remote, "FILES"));
        // This copies the HelloWorldCC.zip the loop above built, so it must come after that loop.
        FileTools.copyFile(new File(dir, "pkg/HelloWorldCC.zip"), new File(remote, "pkg/HelloWorldCC.zip"));
        // Only the offering archives zipped above exist at this point, so this too must follow the
        // zip loop.
        for (File f : dir.listFiles()) {
            if (f.getName().startsWith("HelloWorldOffering")) {
                FileTools.copyFile(f, new File(remote, f.getName()));
            }
        }

        HttpServer server = serve(new File(dir, "testhost").toPath());
        try {
            // The drivers run in the packages folder, where their relative package names resolve,
            // and the proxy setting sends their requests for testhost.example to the local server.
            si.runIn(dir, new String[] {"-Dhttp.proxyHost=127.0.0.1",
                "-Dhttp.proxyPort=" + server.getAddress().getPort()},
                TestRunner.class, MediaReaderTests.class.getName());
        } finally {
            // The server stops even when the drivers fail, so its port and thread do not outlive
            // the test.
            server.stop(0);
        }
    }

    /**
     * A web server on this machine that answers for testhost.example: the files of the folder, and
     * a folder as a directory listing of the kind the network package reader reads.
     */
    private static HttpServer serve(Path root) throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The leading slash is dropped and the path normalized, so "/si_package/FILES" maps to
            // root/si_package/FILES; a path that leaves the root gets a 404.
            Path f = root.resolve(exchange.getRequestURI().normalize().getPath().substring(1)).normalize();
            byte[] body = null;
            if (f.startsWith(root) && Files.isDirectory(f)) {
                StringBuilder listing = new StringBuilder("<HTML><BODY>\n");
                try (Stream<Path> children = Files.list(f)) {
                    // Each child's bare name is both the link target and its text.
                    children.forEach(c -> listing.append("<IMG SRC=\"/icons/file.gif\"> <A HREF=\"")
                        .append(c.getFileName()).append("\">").append(c.getFileName()).append("</A>\n"));
                }
                body = listing.append("</BODY></HTML>\n").toString().getBytes("UTF-8");
            } else if (f.startsWith(root) && Files.isRegularFile(f)) {
                body = Files.readAllBytes(f);
            }
            // A length of -1 sends no body; anything neither a folder nor a file is a 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Zips the contents of the folders into one archive; a folder in them named like an archive
     * becomes an archive entry.
     */
    private static void zip(File archive, File... folders) throws IOException {
        archive.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(archive)) {
            out.write(zipBytes(folders));
        }
    }

    private static byte[] zipBytes(File... folders) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File folder : folders) {
                add(zip, folder, "");
            }
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File folder, String prefix) throws IOException {
        // listFiles gives no fixed order, so entry order can differ between runs.
        for (File f : folder.listFiles()) {
            String name = prefix + f.getName();
            // A folder named like an archive, such as HelloWorldCC.zip, becomes one entry holding
            // a zip of its contents; any other folder is walked into.
            if (f.isDirectory() && !name.endsWith(".zip") && !name.endsWith(".jar")) {
                add(zip, f, name + "/");
            } else {
                // Folders get no entries of their own, so an empty folder leaves nothing in the
                // archive.
                zip.putNextEntry(new ZipEntry(name));
                zip.write(f.isDirectory() ? zipBytes(f) : Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }
}
