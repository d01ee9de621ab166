/*
 * Provides a lazily created singleton for file, zip and process work used by the installer
 * utilities, with every step logged to a shared file in the temp directory. The constructor sets a
 * platform flag once from os.name, and exec, setCodepage and setStickyBit branch on that flag. The
 * zip methods recurse over a tree, with zipFiles and unzipFiles as the entry points. setCodepage
 * sets the acu.code.page system property, which EnvironmentUtil reads when decoding process output
 * on OS/400. logMessage is called from nearly every method and creates the log file itself on
 * first use.
 */
package com.ibm.ac.si.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    /**
     * Shared log path, for example /tmp/acu_si.log, appended to by every logMessage call from any
     * instance or class.
     */
    private static final String LOGFILE = System.getProperty("java.io.tmpdir")
          + File.separator + "acu_si.log";
    /**
     * At most one flag is set, because the constructor tests the patterns in order in an if/else
     * chain. On other Unix systems all three stay false.
     */
    private boolean winInterp = false, i5OSInterp = false, zosInterp = false;
    private static FileUtils instance = null;
    private JarFile jarFile = null;

    /**
     * Created on the first call and reused afterwards, so the platform flags and the cached
     * jarFile are computed once per class loader.
     */
    public static FileUtils instance() {
        if (instance == null)
            instance = new FileUtils();
        return instance;
    }

    private FileUtils() {
        String osname = System.getProperty("os.name");

        // Windows is tested first, so a name containing both "Windows" and "OS/400" would set only
        // winInterp.
        if (osname.indexOf("Windows") != -1) {
            winInterp = true;
        } else if (osname.indexOf("OS/400") != -1) {
            i5OSInterp = true;
        } else if (osname.indexOf("z/OS") != -1) {
            zosInterp = true;
        }
    }

    public JarFile getJarFile() throws IOException {
        ClassLoader loader = null;
        String resourcePath = null;

        // The jar is opened once and cached. Later calls return the same JarFile even if the file
        // on disk has changed.
        if (jarFile == null) {
            loader = ClassLoader.getSystemClassLoader();
            resourcePath = this.getClass().getName().replace('.', '/')
                  + ".class";
            // For a class loaded from a jar, getFile() gives something like
            // "file:/opt/ac/si.jar!/com/ibm/ac/si/util/FileUtils.class".
            resourcePath = loader.getResource(resourcePath).getFile();
            // Skipping the five characters of "file:" and cutting at "!" turns the example into
            // "/opt/ac/si.jar". This requires the class to come from a jar URL.
            resourcePath = resourcePath.substring(5, resourcePath.indexOf("!"));
            jarFile = new JarFile(resourcePath);
        }
        return jarFile;
    }

    public void removeFile(File f) {
        String[] s = null;
        int i = 0;

        // list() returns null for a plain file, so files fall through to the final delete.
        // Directories are emptied first because File.delete fails on a non-empty directory.
        s = f.list();
        if (s != null) {
            if (s.length != 0) {
                for (i = 0; i < s.length; i++) {
                    removeFile(new File(f, s[i]));
                }
                f.delete();
            } else
                f.delete();
        } else
            f.delete();
    }

    public void removeEmptyDirectory(File f) {
        String[] s = null;
        int i = 0;

        // Plain files are never deleted here; only directory trees that contain no files are
        // removed.
        if (!f.isDirectory())
            return;

        s = f.list();
        if (s != null) {
            if (s.length != 0) {
                for (i = 0; i < s.length; i++) {
                    removeEmptyDirectory(new File(f, s[i]));
                }

                // The directory is listed again after recursion because its subdirectories may
                // have just been deleted. For example, a/b/ with nothing inside removes b, then a.
                s = f.list();
                if (s != null) {
                    if (s.length == 0) {
                        f.delete();
                    }
                } else
                    f.delete();
            } else
                f.delete();
        } else
            f.delete();
    }

    public void unzipFiles(File root, File zipFile) throws IOException {
        Enumeration entries = null;
        ZipEntry ze = null;
        ZipFile zf = null;

        zf = new ZipFile(zipFile);
        entries = zf.entries();
        while (entries.hasMoreElements()) {
            ze = (ZipEntry) entries.nextElement();
            createFile(root, zf, ze);
        }
        zf.close();
    }

    public void zipFiles(File root, File path) throws IOException {
        ZipOutputStream zo = null;
        zo = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(
              path)));

        logMessage("created zip file " + path.getCanonicalPath());

        // An empty base makes entry names relative to root, so root/x/y.txt is stored as "x/y.txt"
        // without root's own name.
        zipFile("", root, zo);
        zo.close();
    }

    public void zipFile(String base, File f, ZipOutputStream zo)
          throws IOException {
        String[] s = null;
        int i = 0;

        ZipEntry ze = null;
        BufferedInputStream bis = null;

        if (f.isDirectory()) {
            s = f.list();
            if (s != null) {
                // Empty directories produce no entry at all, so they do not survive a zip and
                // unzip round trip.
                if (s.length > 0) {

                    for (i = 0; i < s.length; i++) {
                        logMessage("next file/dir value " + s[i]);
                        if (new File(f, s[i]).isDirectory()) {
                            logMessage("new base for entry name is " + base
                                  + s[i] + "/");
                            // Each directory level appends its name and "/" to the base. For
                            // example, root/a/b/c.txt recurses with "a/", then "a/b/", and yields
                            // the entry "a/b/c.txt".
                            zipFile(base + s[i] + "/", new File(f, s[i]), zo);
                        } else {
                            zipFile(base, new File(f, s[i]), zo);
                        }
                    }
                }
            }
            return;
        }

        ze = new ZipEntry(base + f.getName());
        logMessage("created zip entry " + ze.getName());

        // putNextEntry closes the previous entry of the ZipOutputStream, so no explicit closeEntry
        // is needed between files.
        zo.putNextEntry(ze);

        logMessage("write zip entry contents from file "
              + f.getCanonicalPath());
        bis = new BufferedInputStream(new FileInputStream(f));
        for (i = bis.read(); i != -1; i = bis.read()) {
            zo.write(i);
        }
        bis.close();
    }

    public void createFile(File root, ZipFile zf, ZipEntry ze)
          throws IOException {
        BufferedOutputStream fo = null;
        InputStream is = null;
        int i = 0;
        File f = null;

        // Directory entries are skipped. Parent directories are created from each file's path,
        // which also covers archives that have no directory entries.
        if (!ze.isDirectory()) {
            f = new File(root, ze.getName());
            // The check runs before any directory or file is created, so an entry such as "../x"
            // fails before anything is written.
            checkInsideRoot(root, f, ze.getName());
            new File(f.getParent()).mkdirs();
            logMessage("creating file " + f);
            f.createNewFile();
            fo = new BufferedOutputStream(new FileOutputStream(f));
            is = zf.getInputStream(ze);
            for (i = is.read(); i != -1; i = is.read()) {
                fo.write(i);
            }
            fo.close();
        }
    }

    private void checkInsideRoot(File root, File f, String entryName)
          throws IOException {
        // Canonical paths resolve ".." and links. The trailing separator stops a sibling such as
        // /tmp/rootX from passing as inside /tmp/root.
        String base = new File(root, "").getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!f.getCanonicalPath().startsWith(base)) {
            throw new IOException("zip entry is outside of the target directory: "
                  + entryName);
        }
    }

    public int exec(String[] args, StringBuffer stdout, StringBuffer stderr,
          String stdin) throws InterruptedException, IOException {
        // Null envp and working directory make the child inherit this process's environment and
        // current directory.
        return exec(args, stdout, stderr, stdin, null, null);
    }

    public int exec(String[] args, StringBuffer stdout, StringBuffer stderr,
          String stdin, String[] envp, File workingDir)
          throws InterruptedException, IOException {
        Process p = null;

        logMessage("cmd args:  " + Arrays.asList(args).toString());

        // Apart from acsisrv.sh on z/OS, null buffers are replaced with fresh ones so the
        // collector always receives a buffer. For that script, the caller's nulls are passed
        // through unchanged.
        if (!(zosInterp && args[0].endsWith("acsisrv.sh"))) {
            if (stdout == null)
                stdout = new StringBuffer();
            if (stderr == null)
                stderr = new StringBuffer();
        }
        p = Runtime.getRuntime().exec(args, envp, workingDir);

        return ProcessOutputReader.collectOutput(p, stdout, stderr, stdin);
    }

    public void setCodepage() throws IOException, InterruptedException {
        String cp = System.getProperty("acu.code.page");
        // A value that is already set, whether given on the command line or computed earlier,
        // wins. This makes repeated calls cheap.
        if (cp != null && !"".equals(cp)) {
            return;
        }
        // Platforms other than i5/OS and z/OS leave the property unset, so readers such as
        // EnvironmentUtil fall back to file.encoding.
        if (i5OSInterp)
            computeCodepage();
        else if (zosInterp)
            System.setProperty("acu.code.page", "IBM-1047");
    }

    private void computeCodepage() throws IOException, InterruptedException {
        String cmd = null;
        String CPPROPS = "/com/ibm/ac/si/util/os400/os400cptojava.properties";
        FileWriter fw = null;
        FileReader fr = null;
        File f = null, tmpf = null;
        StringBuffer out = null;
        Properties cpProps = null;
        String cp = null, cpVal = null;
        int i = 0;

        try {
            f = File.createTempFile("acusched", "sh");
            tmpf = File.createTempFile("out", null);

            f.deleteOnExit();
            tmpf.deleteOnExit();

            // The sed pattern of ten dots drops the first ten characters of the sysval output
            // line, leaving the numeric value, which is redirected into tmpf.
            cmd = "sysval QCHRID | sed -e s%..........%% > "
                  + tmpf.getCanonicalPath();

            fw = new FileWriter(f);
            fw.write(cmd, 0, cmd.length());
            fw.close();

            // The script must be made executable before the second exec can run it directly. Both
            // calls finish collecting output before returning.
            exec(new String[] { "chmod", "755", f.getCanonicalPath() },
                  new StringBuffer(), new StringBuffer(), null);
            exec(new String[] { f.getCanonicalPath() }, new StringBuffer(),
                  new StringBuffer(), null);

            fr = new FileReader(tmpf);
            out = new StringBuffer();
            for (i = fr.read(); i != -1; i = fr.read()) {
                out.append((char) i);
            }

            cpProps = new Properties();
            cpProps.load(this.getClass().getResourceAsStream(CPPROPS));

            // Parsing and reformatting the number removes leading zeros and spaces, for example
            // "00037" becomes "37", to match the keys in the properties file. Non-numeric output
            // throws NumberFormatException, which is not caught or logged here.
            cpVal = String.valueOf(Integer.parseInt(out.toString().trim()));
            cp = cpProps.getProperty(cpVal);

            // If the code has no mapping, the property stays unset and setCodepage changes
            // nothing.
            if (cp != null)
                System.setProperty("acu.code.page", cp);

        } catch (InterruptedException e) {
            logMessage("computeCodepage: InterruptedException caught: " + e);
            throw e;
        } catch (IOException e) {
            logMessage("computeCodepage: IOException caught: " + e);
            throw e;
        }
    }

    public void logMessage(Object obj) {
        FileWriter fw = null;

        try {
            // On first use the file is created before appending. createLogFile then calls exec,
            // which logs again, but by then the file exists, so this branch is not re-entered.
            if (!(new File(LOGFILE).isFile())) {
                createLogFile();
            }
            fw = new FileWriter(LOGFILE, true);

            String now = new GregorianCalendar().getTime().toString() + ":  ";
            String msg = null;
            fw.write(now, 0, now.length());
            // A null message still writes the timestamp and the newline.
            if (obj != null) {
                msg = obj.toString();
                fw.write(msg, 0, msg.length());
            }
            fw.write("\n", 0, 1);
        } catch (IOException e) {
            e.printStackTrace();
            System.err.println(e);
        } finally {
            // fw is null if opening failed. The resulting exception from close is swallowed here.
            try {
                fw.close();
            } catch (Exception e2) {
                ;
            }
        }
        return;
    }

    private void createLogFile() {
        try {
            File logFile = new File(LOGFILE);
            // Permissions are widened only by the call that actually created the file, so other
            // users' processes can append to it later.
            if (logFile.createNewFile()) {
                String platform = System.getProperty("os.name");
                if (!platform.startsWith("Windows")) {
                    // Change the file's permission and mode to make it
                    // 'rwxrwxrwx'.
                    // chmod mode = 777
                    String[] args = { "chmod", "777", LOGFILE };
                    exec(args, null, null, null);
                } else {
                    String[] args = {
                          "cacls",
                          "\"" + LOGFILE + "\"",
                          "/T",
                          "/E",
                          "/G",
                          "Everyone:F" };
                    exec(args, null, null, null);
                }
            }
        } catch (Exception e) {
            // Nothing to do. Don't print out anything and just don't set the
            // permission and mode of the logfile.
        }
    }

    /**
     * 
     * Set the 'sticky bit' for the specified directory, which prevents files
     * created by others from being deleted, renamed or moved by others. On
     * i5/OS version V5R2M0 the permissions are set to '777' instead.
     * 
     * @param dir -
     *            the directory to set the sticky bit for.
     * @return boolean - true if the bit was set false otherwise.
     */
    public boolean setStickyBit(String dir) {
        final String METHOD = "setStickyBit";
        boolean bitSet = false;

        // A path that is not an existing directory returns false without running any command.
        if (!(new File(dir).isDirectory())) {
            return bitSet;
        }

        try {
            // On an iSeries machine with operating system version V5R2M0
            // the sticky bit is not set directly; the file permissions are
            // set to '777' instead.
            if (!winInterp
                  && (!i5OSInterp || System.getProperty("os.version").indexOf(
                        "V5R2M0") == -1)) {
                String[] args = { "chmod", "1777", dir };
                StringBuffer out = new StringBuffer();
                StringBuffer err = new StringBuffer();
                // exec() ensures the commands output has completed streaming
                // before returning.
                this.exec(args, out, err, new String());

                logMessage(METHOD + "=>" + "Standard output: " + out.toString());
                logMessage(METHOD + "=>" + "Standard error: " + err.toString());

                // Success is judged only by empty standard error; the exit value returned by exec
                // is ignored.
                if (err.toString().length() == 0) {
                    bitSet = true;
                }
            } else if (i5OSInterp
                  && System.getProperty("os.version").indexOf("V5R2M0") != -1) {
                String[] args = { "chmod", "777", dir };
                StringBuffer out = new StringBuffer();
                StringBuffer err = new StringBuffer();

                logMessage("chmod parameter '1777' may not be allowed in "
                      + METHOD + " due to running on an iSeries version "
                      + "V5R2M0.");

                // exec() ensures the commands output has completed streaming
                // before returning.
                this.exec(args, out, err, new String());

                logMessage(METHOD + "=>" + "Standard output: " + out.toString());
                logMessage(METHOD + "=>" + "Standard error: " + err.toString());

                if (err.toString().length() == 0) {
                    bitSet = true;
                }
            }
        } catch (Exception e) {
            // Any failure, including one from exec, is logged and reported as false rather than
            // thrown.
            logMessage("Exception caught in " + METHOD + ": " + e.toString());
        }
        return bitSet;
    }
}
