package com.ibm.ac.si.install;

import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.os.WindowsGroups;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.RegUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class InstallerUtil {

    /**
     * The copyright statement.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Class name
     */
    private static final String CLASSNAME = "InstallerUtil";

    /**
     * Source module copyright notice.
     */
    static final String COPYRIGHT = "#************************************************************************\n#\n# IBM Confidential\n#\n# OCO Source Materials\n#\n# ACOMSIT00\n#\n# (C) COPYRIGHT IBM CORP. 2003, 2004\n# The source code for this program is not published or otherwise divested \n# of its trade secrets, irrespective of what has been deposited with the \n# U.S. Copyright Office. \n#\n#************************************************************************";

    /**
     * Name of the package directory whose contents go to the common location.
     */
    final static String COMMON_FILES_DIRNAME = "commonFiles";

    /**
     * Length of the COMMON_FILES_DIRNAME variable
     */
    private final static int COMMON_FILES_DIRNAME_LEN = COMMON_FILES_DIRNAME
            .length();

    private SIInstaller siInstaller;

    /**
     * The build identifier/revision of an install package, a comma-separated
     * list whose fourth token is the boot build id.
     */
    private String buildID = null;

    private String installLocation = null;

    private String commonLocation = null;

    // the full path of the product installation package. Maybe in a temp dir.
    private String installPackage = null;

    // the interpxref map of interps
    private HashMap interps = new HashMap();

    /**
     * boolean value if this is a unix machine
     */
    protected boolean unixInterp = false;

    /**
     * boolean value if this is a os400 machine
     */
    protected boolean os400Interp = false;

    /**
     * boolean value if this is a windows machine
     */
    protected boolean winInterp = false;

    /**
     * boolean value if this is a 64 bit windows machine
     */
    private static boolean win64 = false;

    /**
     * boolean value if this is a amd64(Intel EM64T) windows machine
     */
    private static boolean amd64 = false;

    /**
     * The Windows architecture directory name: w32-ix86, win-ia64 or x86-64.
     */
    private static String window_OS_Arch_FilePath = "";

    /**
     * the install package JarFile object
     */
    private JarFile jarFile = null;

    /**
     * the URL for the interpxref map file
     */
    private URL interpMapURL = null;

    /**
     * The setup version.
     */
    private String setupVersion = null;

    /**
     * This ACU's compatible versions -- simple comma-separated list of
     * previous versions.
     */
    private String compatibleVersions = null;

    /**
     * The setup-version-independent persistence service repository path.
     */
    protected String persistenceSvcDir;

    /**
     * An InputStream that contains the contents of the SIUpgrade.properties
     * file, if one was provided.
     */
    private InputStream upgradePropertiesStream = null;

    /**
     * The HashMap of win64/win-amd64 Bit files when LoadFile
     */
    private HashMap Win64BitFilesToLoad = new HashMap();

    /** The file writer for logging errors. */
    private static FileWriter logFileWriter = null;

    /** Used for the logger. */
    private static StringWriter throwableStringWriter = new StringWriter();

    /** Used for logMessage(). */
    private static PrintWriter throwablePrintWriter = new PrintWriter(
            throwableStringWriter);

    /** Used for the logger. */
    private static SimpleDateFormat longFormat = new SimpleDateFormat(
            "EEE MMM dd HH:mm:ss z yyyy");

    /** Used for the logger. */
    private static SimpleDateFormat shortFormat = new SimpleDateFormat(
            "HH:mm:ss");

    /** Used for the logger. */
    private static Date timestamp = new Date();

    /**
     * Class path used on OS/400 when no class path could be built.
     */
    private static final String I5OS_BOOT_CP = System
            .getProperty("java.class.path")
            + ":/QIBM/ProdData/OS400/jt400/lib/jt400Native.jar";

    /**
     * The persistence service repository storage location, relative to
     * installLocation/repos/.
     */
    private static final String PERSISTENCE_SERVICE_DIR = "persistSVCRepos";

    /** The logfile directory. */
    private static final String LOGFILE_DIR = System
            .getProperty("java.io.tmpdir")
            + File.separator + System.getProperty("user.name");

    /** The install log file name. */
    private static final String LOGFILE = "SIInstall.log";

    /** The ACU properties file. */
    private static final String ACU_PROP_FILE = "ACUApplication.properties";

    /** The ACU properties file. */
    private static final String ACU_LOGGER_FILE = "ACULogger.properties";

    /** The ACU properties file. */
    private static final String ACU_COLLECTOR_FILE = "ACUCollectorSignatures.properties";

    /** The si_envs sub-direcory to common. */
    private static final String envSubDir = "si_envs";

    /** Th logs subdirectory. */
    private static final String logSubDir = "logs";

    /** The db directory. */
    private static final String DB_DIR = "repos";

    /** The install package validate key. */
    private static final String INSTALL_LOC_SPACE_CHECK = "installLocationCheck";

    /** The install package validate key. */
    private static final String COMMON_LOC_SPACE_CHECK = "commonLocationCheck";

    /** The install package validate key. */
    private static final String TMP_LOC_SPACE_CHECK = "tmpLocationCheck";

    /**
     * The extended classpath directories for the acu.java.ext.dirs
     */
    public static final String ACU_EXTDIR = "acu.java.ext.dirs";

    /**
     * The upgrade part of the configuration file, which is
     * installLocation/dat/sisvc/SIUpgrade.properties.
     */
    public static final String UPGRADE_PROPERTIES = "SIUpgrade.properties";

    /**
     * The event notification file, which is
     * installLocation/dat/sisvc/siupgsvc.evt.
     */
    public static final String EVENT_FILE = "siupgsvc.evt";

    /**
     * Win IA64 OS/Arch
     */
    private static final String WIN_IA64 = "ia64";

    /**
     * Win AMD64 OS/Arch
     */
    private static final String WIN_AMD64 = "amd64";

    /**
     * Win IA64 file node
     */

    private static final String WIN_IA64_NODE = "win-ia64";

    /**
     * Win AMD64 file node
     */

    private static final String WIN_AMD64_NODE = "x86-64";

    /**
     * this interp name, from os.name (with os.arch appended on Linux and AIX)
     */
    private String thisInterp;

    private InstallProperties installProperty;

    /**
     * Appends to SIInstall.log under the temp directory plus the user name. On IOException,
     * logFileWriter stays null and the message is dropped. The writers are rebuilt because
     * closeLog sets them to null.
     */
    static void openLog() {
        try {

            throwableStringWriter = new StringWriter();
            throwablePrintWriter = new PrintWriter(throwableStringWriter);
            File f = new File(LOGFILE_DIR);
            if (!f.exists()) {
                f.mkdirs();
            }
            logFileWriter = new FileWriter(LOGFILE_DIR + File.separator
                    + LOGFILE, true);
            // Close the log every 30 seconds; it is reopened on the next
            // message.
            if (!timer_active) {
                logCloseTimer = new Timer(IS_DAEMON);
                logCloseAction = new TimerTask() {
                    public void run() {
                        InstallerUtil.closeLog();
                    }
                };
                logCloseTimer.schedule(logCloseAction, SECONDS_30, SECONDS_30);
                timer_active = true;
            }
        } catch (IOException e) {

        }

    }

    /**
     * Synchronized, like logMessage, so the timer thread cannot close the writer in the middle of
     * a write.
     */
    static synchronized void closeLog() {
        if (logFileWriter != null) {
            try {
                if (timer_active) {
                    logCloseTimer.cancel();
                    logCloseTimer = null;
                    timer_active = false;
                }
                logFileWriter.close();
            } catch (IOException e) {
            }
        }
        throwableStringWriter = null;
        throwablePrintWriter = null;
        logFileWriter = null;
    }

    /**
     * Writes a message to the install log.
     */
    static void logMessage(Object obj) {
        logMessage(null, null, obj);
    }

    /**
     * Writes a message to the install log.
     */
    static synchronized void logMessage(String className, String method,
                                        Object obj) {
        if (logFileWriter == null) {

            openLog();
            if (logFileWriter == null) // something went very wrong
            {
                return;
            }
        }

        try {

            if (obj != null && obj instanceof Throwable) {
                // The shared StringWriter is never reset, so each logged Throwable includes the
                // text of every earlier trace since the last reopen.
                throwablePrintWriter.flush();
                ((Throwable) obj).printStackTrace(throwablePrintWriter);
                obj = "" + throwableStringWriter;
            }
            String msg = null;
            timestamp.setTime(System.currentTimeMillis());
            if (className == null && method == null) {
                msg = longFormat.format(timestamp) + "- " + obj + "\n";
            } else {
                msg = longFormat.format(timestamp) + "- " + className + " "
                        + method + " " + obj + "\n";

            }
            logFileWriter.write(msg);
        } catch (IOException e) {
        }
    }

    /**
     * Create an InstallerUtil object
     */
    InstallerUtil(String installPkg, InstallProperties installProperty,
            String installLocation, String bldID, SIInstaller siInst) {

        String METHOD = "InstallerUtil Constructor";
        logMessage("===> ! Entered InstallerUtil Constructor");
        siInstaller = siInst;
        buildID = bldID;
        this.installLocation = installLocation;
        setInstallProperty(installProperty);
        setInstallPackage(installPkg);
        commonLocation = installProperty.getInstallProperties().getProperty(
                "commonLocation");
        setupVersion = installProperty.getInstallProperties().getProperty(
                "siVersion");
        compatibleVersions = installProperty.getInstallProperties()
                .getProperty("compatibleVersions");
        // Copied at construction so that getClassPath can list the extension jars from the
        // acu.java.ext.dirs property (empty on Java 9 and later, which have no java.ext.dirs).
        System.setProperty(ACU_EXTDIR, System.getProperty("java.ext.dirs", ""));
        logMessage("> installPackage : " + installPackage);
        logMessage("> commonLocation : " + commonLocation);
        logMessage("> installLocation " + installLocation);
        logMessage("> setupVersion " + setupVersion);
        logMessage("> installProperty " + installProperty);

        // Points installerUtil at this instance, which the non-Windows service permission code
        // relies on.
        setInstallerUtil(this);
    }

    /**
     * The InstallerUtil constructer
     */
    InstallerUtil() {
        // does nothing
    }

    /**
     * Set the common variables to be used for the installation
     */
    public void setInstallCommonVariables(String installPkg,
            InstallProperties installProperty, String installLocation,
            String bldID, SIInstaller siInst) {
        String METHOD = "setInstallCommonVariables";
        logMessage(CLASSNAME, METHOD, "enter");
        siInstaller = siInst;
        buildID = bldID;
        this.installLocation = installLocation;
        setInstallProperty(installProperty);
        setInstallPackage(installPkg);
        commonLocation = installProperty.getInstallProperties().getProperty(
                "commonLocation");
        setupVersion = installProperty.getInstallProperties().getProperty(
                "siVersion");
        compatibleVersions = installProperty.getInstallProperties()
                .getProperty("compatibleVersions");
        logMessage(CLASSNAME, METHOD, " > installPackage: " + installPackage
                + "\n > commonLocation: " + commonLocation
                + "\n > installLocation: " + installLocation
                + "\n > setupVersion: " + setupVersion
                + "\n > compatibleVersions: " + compatibleVersions
                + "\n > installProperty: " + installProperty);
    }

    /**
     * Get the zip entry from the install package jar file
     * 
     * @param name
     *            file name from the jar file
     * @throws IOException
     */
    public ZipEntry getZipEntry(String name) throws IOException,
            InstallException {
        String METHOD = "getZipEntry";
        logMessage(CLASSNAME, METHOD, "Enter: filename" + name);
        ZipEntry ze = null;
        JarFile jf = null;

        jf = getInstallPackageJarFile();
        ze = jf.getEntry(name);
        if (ze != null) {
            logMessage("> filename found from jar file : " + ze.getName());
        }
        if (ze == null) {
            logMessage(CLASSNAME, METHOD, "> filename : " + name
                    + " not found from zip file : " + jf);
            throw new InstallException(CLASSNAME, METHOD, (Throwable) null,
                    "FileNotFound_from_zipfile");
        }
        
        logMessage(CLASSNAME, METHOD, "Exit ");
        return ze;
    }

    /**
     * Get the error msg from the exception. The msg could be null, no error
     * msg, null msg, use the throwable. If the error msg are in the nls files,
     * get them with the exception.getLocalizedMessage.
     * 
     * @param throwable
     * @return the msg string
     */
    public String getMsg(Throwable t) {
        String msg = null;

        if (t != null) {
            // Falls back from the localized message to getMessage and then to toString(). It
            // returns null only when t is null.
            msg = t.getLocalizedMessage();
            if (msg == null) {
                msg = t.getMessage();
                if (msg == null) {
                    msg = "" + t;
                }
            }
        }

        return msg;
    }

    /**
     * GetJarFile
     * 
     * 
     * @return the JarFile object
     * @throws IOException
     */
    public JarFile getInstallPackageJarFile() throws IOException {
        // Opened once and cached. Every later call shares it, and nothing here closes it.
        if (jarFile == null) {
            jarFile = new JarFile(installPackage);
        }
        return jarFile;
    }

    /**
     * set the install package
     * 
     * @param instPackage
     *            the install package
     */
    public void setInstallPackage(String instPackage) {
        String METHOD = "setInstallPackage";
        installPackage = instPackage;
        logMessage("setInstallPackage installPackage : " + installPackage);
    }

    /**
     * create the file coresponding to the zipEntry. Use the conditions from the
     * config file.
     * 
     * @return true for a file was created
     * @param ze
     *            the extracted zip entry
     * @throws IOException
     */
    public boolean createFile(ZipEntry ze) throws IOException {
        String METHOD = "createFile";
        File f = null;
        String path = null;
        JarFile jf = null;
        String win64FilePath = null;
        boolean fileCreated = false; // return value means if a file was
                                     // created
        boolean continueProcess = true;

        jf = getInstallPackageJarFile();

        if (!ze.isDirectory()) {
                String filePath = ze.getName();
                // Entry names with a ".." segment are refused before any path is built, so no
                // extracted file can be written outside installLocation or commonLocation.
                if (hasParentReference(filePath)) {
                    logMessage(CLASSNAME, METHOD, "> invalid entry name : "
                            + filePath);
                    throw new IOException("Invalid entry name: " + filePath);
                }
                boolean hasIA64Path = hasIA64Path(filePath);
                boolean hasAMD64Path = hasAMD64Path(filePath);                 
                // An entry under a win-ia64 or x86-64 node is only recorded here and is not
                // written yet. copyWin64BitFiles() copies it later to the same path with that node
                // removed. fileCreated is still true so the caller counts it as handled.
                if (win64 && hasIA64Path) {
                    win64FilePath = get64BitPath(ze, WIN_IA64_NODE);
                    Win64BitFilesToLoad.put(filePath, win64FilePath);
                    fileCreated = true;
                    continueProcess = false;
                } else if (amd64 && hasAMD64Path) {
                    win64FilePath = get64BitPath(ze, WIN_AMD64_NODE);                    
                    Win64BitFilesToLoad.put(filePath, win64FilePath);
                    fileCreated = true;
                    continueProcess = false;
                } else if (!win64 && !amd64 && (hasIA64Path || hasAMD64Path)) {
                    continueProcess = false;
                }

                if (continueProcess)
                    path = computePath(ze);
                
                // A null path means the entry belongs to another interp, was already produced by
                // an earlier stripped entry, or was a skipped 64-bit entry.
                if (path == null)
                    return fileCreated;
    
                f = new File(path);
    
                // f.getParent() is non-null here because computePath always returns at least
                // installLocation or commonLocation plus a separator and a name.
                File parent = new File(f.getParent());
                if (!parent.exists())
                    parent.mkdirs();
                logMessage(CLASSNAME, METHOD, f);
                // copyInputStream closes both streams, so each entry's output file is complete and
                // released before the next entry is processed.
                copyInputStream(jf.getInputStream(ze), new BufferedOutputStream(
                        new FileOutputStream(path)));
                fileCreated = true;
        }

        return fileCreated;
    }

    /**
     * 
     * copy the extracted files to required Win64 bit or amd64 location
     * argument HashMap object contains keys: extracted file name values: 64bit
     * location detail in full path of win-ia64 or win-AMD64 where extracted
     * files will be copied to the intended final destination
     */
    public void copyWin64BitFiles() throws IOException {

        JarFile jf = getInstallPackageJarFile();
        // Keys are the original entry names and values are destination paths. HashMap iteration
        // order is unspecified, so the copy order must not matter.
        Set keys = Win64BitFilesToLoad.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String zipEntryName = (String) it.next();
            String filePath = (String) Win64BitFilesToLoad.get(zipEntryName);
            // A new ZipEntry built from the stored name is enough for JarFile.getInputStream,
            // since the lookup is by name. The destination directories are not created here, so
            // they must already exist from the normal extraction of the same tree.
            copyInputStream(jf.getInputStream(new ZipEntry(zipEntryName)),
                    new BufferedOutputStream(new FileOutputStream(filePath)));
        }
    }

    /**
     * Tells whether a package entry name contains a parent directory
     * reference.
     */
    private static boolean hasParentReference(String name) {
        // Splits on both '/' and the platform separator, so a ".." segment is caught whichever
        // separator the entry name uses. A name such as "a/../b" returns true, while "a..b" does
        // not, because only a whole segment equal to ".." counts.
        StringTokenizer st = new StringTokenizer(name, "/" + File.separator);
        while (st.hasMoreTokens()) {
            if ("..".equals(st.nextToken())) {
                return true;
            }
        }
        return false;
    }

    private String get64BitPath(ZipEntry ze, String subPath64) {

        File f = new File(ze.toString());
        String path = f.getPath();
        StringTokenizer st = new StringTokenizer(path, File.separator);
        StringBuffer sb = new StringBuffer();

        sb.append(installLocation);

        // Drops every segment equal to subPath64, not just the first. For example,
        // "bin/x86-64/a.dll" with installLocation "/opt/si" becomes "/opt/si/bin/a.dll" (with the
        // platform separator).
        while (st.hasMoreTokens()) {
            String node = st.nextToken();
            if (node.equals(subPath64)) {
                continue;
            }
            sb.append(File.separator + node);
        }

        return sb.toString();

    }

    /*
     * test to see if the zip entry CODESET is contained the computed path/file
     * name win-ia64
     */
    
    protected boolean hasIA64Path(String path) {
        
        // The slashes on both sides make this match only a whole directory segment. Matching on
        // '/' assumes zip entry names use forward slashes.
        String ia64Path = "/" + WIN_IA64_NODE + "/";
        return path.indexOf(ia64Path) != -1;
    }

    /*
     * test to see if the zip entry CODESET is contained the computed path/file
     * name win-amd64
     */
    
    protected boolean hasAMD64Path(String path) {
        
        String amd64Path = "/" + WIN_AMD64_NODE + "/";
        return path.indexOf(amd64Path) != -1;
                           
    }

    /**
     * computePath takes a package entry and translates to a path.
     * 
     * @return the translated path, null if it should not exist
     * @param ze
     *            the package entry
     * @throws IOException
     */
    private String computePath(ZipEntry ze) throws IOException {
        File f = null;
        String path = null;
        StringTokenizer st = null;
        String node = null;
        String interp = null;
        StringBuffer sb = null;
        // files to that can exist in more than one interp
        String[] commonFile = { ACU_PROP_FILE, "setenv.sh", "setenv.csh",
                "setenv.cmd", ACU_LOGGER_FILE };
        // files to that can exist in more than one interp
        String[] wstp_commonFile = {"setenv_wstp.sh","setenv_wstp.csh",
                "setenv_wstp.cmd"};
        int i = 0;

        f = new File(ze.toString());
        path = f.getPath();

        // Each segment is looked up in the interp map. A segment naming an interp is removed from
        // the output path, which flattens platform directories into a shared tree.
        st = new StringTokenizer(path, File.separator);

        sb = new StringBuffer();
        sb.append(installLocation);

        boolean pathStripOccured = false;
        while (st.hasMoreTokens()) {
            node = st.nextToken();
            interp = (String) interps.get(node);
            if (interp == null) { // it is not an interp, just keep appending
                sb.append(File.separator + node);
            } else { // it is an interp, test if we keep this stuff
                // Map values keep their leading comma from loadInterpMap, so wrapping thisInterp
                // in commas gives an exact element match. A line that lacks a trailing comma after
                // its last platform would never match that platform.
                if (interp.indexOf("," + thisInterp + ",") == -1) {
                    return null;
                } else {
                    pathStripOccured = true;
                }
            }
        }

        // shuffle some stuff around
        // compare each commonFile interps
        for (i = 0; i < commonFile.length; i++) {
            // A substring match: any computed path that merely contains one of these names is
            // moved to commonLocation under the bare file name. Later matches in the list override
            // earlier ones.
            if (sb.toString().indexOf(commonFile[i]) != -1) {
                sb = new StringBuffer();
                sb.append(commonLocation + File.separator + commonFile[i]);
            }
        }
        // compare each commonFile interps
        for (i = 0; i < wstp_commonFile.length; i++) {
            // Runs after the first loop, so a "setenv_wstp.sh" path is finally placed under
            // commonLocation/si_envs even though it also contains "setenv.sh"-like text in no
            // case. The two lists share no substrings, so only one loop rewrites a given path.
            if (sb.toString().indexOf(wstp_commonFile[i]) != -1) {
                sb = new StringBuffer();
                sb.append(commonLocation + File.separator + envSubDir
                        + File.separator + wstp_commonFile[i]);
            }
        }

        // compare if a commonFiles tag is in sb
        // if it is, change and resolve it to common location
        // NOTE we are only comparing the path (already set to sb) and
        // not the sb. We only save path operations to just one StringTokenizer
        if (path.startsWith(COMMON_FILES_DIRNAME)) {
            sb = new StringBuffer(commonLocation + File.separator
                    + path.substring(COMMON_FILES_DIRNAME_LEN + 1));
        }

        // The cache is static and is never cleared, so it spans every InstallerUtil instance in
        // the JVM. Once a stripped path has been emitted, any later entry resolving to the same
        // path is skipped, and the first writer wins.
        if (strippedPathCache.contains(sb.toString())) {
            return null;
        }

        // Only paths produced by removing an interp segment are remembered. Plain paths can still
        // be written more than once.
        if (pathStripOccured) {
            strippedPathCache.add(sb.toString());
        }

        return sb.toString();

    }

    //these are for removing duplicate processing messages while stripping paths
    private static List strippedPathCache = new ArrayList();

    /**
     * Build the interp map
     * 
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ArrayIndexOutOfBoundsException
     */
    public void loadInterpMap() throws FileNotFoundException, IOException,
            ArrayIndexOutOfBoundsException, InstallException {
        String METHOD = "loadInterpMap";
        int i = 0;
        LineNumberReader in = null;
        String line = null;
        String interpDir = null;
        String platforms = null;
        String UNIX = "unix";
        String WIN = "windows";
        String AS400 = "as400";
        String LINUX_INTERP = "Linux";
        String AIX_INTERP = "AIX";

        in = new LineNumberReader(new InputStreamReader(getInterpMapStream()));

        // Each line is expected to look like "dir,plat1,plat2,...,". A line without a comma makes
        // indexOf return -1 and substring throw, which matches the declared exception. The stored
        // value keeps the leading comma.
        for (line = in.readLine(); line != null; line = in.readLine()) {

            i = line.indexOf(",");
            interpDir = line.substring(0, i);
            interps.put(interpDir, line.substring(i));
        }

        // Linux and AIX names get "-" plus os.arch appended so the map can tell architectures
        // apart. Other systems use os.name as it is.
        thisInterp = System.getProperty("os.name");
        if (thisInterp.equals(LINUX_INTERP)) {
            thisInterp = thisInterp + "-" + System.getProperty("os.arch");
        }
        else if (thisInterp.equals(AIX_INTERP)) {
            thisInterp = thisInterp + "-" + System.getProperty("os.arch");
        }

        logMessage(CLASSNAME, METHOD, "thisInterp = " + thisInterp);
        /* check if the unix interp is set */
        platforms = (String) interps.get(UNIX);
        if (platforms.indexOf("," + thisInterp + ",") != -1) {
            unixInterp = true;
        }

        if (!unixInterp) {

            /* check if the as400 interp is set */
            platforms = (String) interps.get(AS400);
            if (platforms.indexOf("," + thisInterp + ",") != -1) {
                os400Interp = true;
            }

            if (!os400Interp) {

                /* or maybe it is windows interp */
                platforms = (String) interps.get(WIN);
                if (platforms.indexOf("," + thisInterp + ",") != -1) {
                    winInterp = true;
                    // The 64-bit flags are static, so they are set once per JVM and are shared by
                    // every instance and by createFile.
                    initForWindows_OS_ARCH();
                }
            }
        }

    }
    /**
     * initialize and figure out if this is a 64 bit windows machine and assign
     * the file path for copy configuration to
     */
    private static void initForWindows_OS_ARCH() {
        window_OS_Arch_FilePath = "w32-ix86"; //default setup to 32bit Windows
      
         // os is logged only when non-null, but the equals calls below still assume a non-null
         // os.arch.
         String os = System.getProperty("os.arch");
         if (os != null) logMessage("os = " + os);
        
        if (os.equals(WIN_IA64)) {
            win64 = true;
            window_OS_Arch_FilePath = WIN_IA64_NODE;
        } else if (os.equals(WIN_AMD64)) {
            amd64 = true;
            window_OS_Arch_FilePath = WIN_AMD64_NODE;
        }

    }

    /*
     * Get the interpxref map from the classpath.
     */
   
    /**
     * Build the interp map from the one in the given install package (setup.jar)
     */
    public void loadInterpMap(String installPkg) throws FileNotFoundException,
            IOException, ArrayIndexOutOfBoundsException, InstallException {
        interpMapURL = new URL("jar:" + new File(installPkg).toURI().toURL()
                + "!/com/ibm/ac/si/install/interpxref");
        loadInterpMap();
    }

    public InputStream getInterpMapStream() throws InstallException,
            IOException {
        String METHOD = "getInterpMapStream";
        String xref = "com/ibm/ac/si/install/interpxref";
        if (interpMapURL == null) {
            // The class is loaded once and cached in the static field, and its loader is used so
            // the resource is found on the installer's classpath.
            ClassLoader cl = ((siInstallerClass == null ? siInstallerClass = 
                  classForName("com.ibm.ac.si.install.SIInstaller")
                  : siInstallerClass)).getClassLoader();
            interpMapURL = cl.getResource(xref);
            if (interpMapURL == null) {
                String[] params = { xref };
                throw new InstallException(CLASSNAME, METHOD,
                        "Interp map was not found", "interp_map_not_found",
                        params);
            }
        }
        // A new stream is opened on every call. The caller owns it and has to close it.
        return interpMapURL.openStream();
    }

    private void copyInputStream(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        // The loop stops only at -1. A read of 0 bytes simply writes nothing and loops again.
        while ((len = in.read(buffer)) >= 0) {
            out.write(buffer, 0, len);
        }

        // Both streams are closed only on success. If read or write throws, they stay open.
        in.close();
        out.close();
    }

    /**
     * Recursively removes a file or directory.
     * 
     * @return the number of entries that could not be removed
     */
    public int removeFile(File f) {
        String[] s = null;
        int j = 0;
        s = f.list();
        // An empty directory goes through the else branch like a plain file, so it is deleted
        // directly.
        if (s != null && s.length != 0) {
            for (int i = 0; i < s.length; i++) {
                j += removeFile(new File(f, s[i]));
            }
            // The parent delete is tried even when children failed. The console message is printed
            // only if no child already failed, to avoid repeating it. The count still includes the
            // parent.
            if (!f.delete()) {
                if (j == 0) {
                    System.out.println(MSG_HELPER.getMessage(
                            "unable_to_remove_file", f.toString()));
                }
                j += 1;
                logMessage("Unable to remove " + f
                        + ". It may be in use.  Please remove it manually.");
            }
            return j;

        } else {
            if (!f.delete()) {
                j++;
                logMessage("Unable to remove " + f
                        + ". It may be in use.  Please remove it manually.");
                System.out.println(MSG_HELPER.getMessage(
                        "unable_to_remove_file", f.toString()));
            }
            return j;
        }

    }

    /**
     * Convert the string to a property file format. The following are the
     * chars that need to be escaped.
     */
    protected String addPropertyDelimiters(String value) {

        int i = 0;
        char c = 0;
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < value.length(); i++) {
            c = value.charAt(i);

            if (c == '\\' || c == '#' || c == '=' || c == ':' || c == '\n'
                    || c == '\r' || c == '\t') {
                sb.append('\\');
                // Tab, newline and carriage return need a letter after the backslash, because a
                // backslash followed by the raw character would be read as a line continuation or
                // whitespace.
                if (c == '\t') {
                    sb.append('t');
                    continue;
                } else if (c == '\n') {
                    sb.append('n');
                    continue;
                } else if (c == '\r') {
                    sb.append('r');
                    continue;
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Modify the file permissions of the logs directory and the persistence
     * service directory.
     */
    public void modifyFilePermissions() throws InterruptedException,
            IOException {
        int retVal = 0;
        //
        // On Windows, users get full access to the logs/ and persistence
        // service directories. A .keep entry is then created underneath
        // both, with full access for administrators and read-only access
        // for users.
        //
        if (!unixInterp && !os400Interp) {
            if (winInterp) {
                WindowsGroups wg = new WindowsGroups();
                String users = wg.getUsers();
                String administrators = wg.getAdministrators();
                String args[] = { "cacls",
                        "\"" + installLocation + File.separator + logSubDir
                                + "\"", "/T", "/E", "/G", users + ":F" };
                retVal = exec(args, null, null, null);
                // Reuses the same argument array, replacing only the target. Unlike the logs path,
                // this one is not wrapped in quotes.
                args[1] = persistenceSvcDir;
                retVal += exec(args, null, null, null);

                File f = new File(installLocation + File.separator + logSubDir
                        + File.separator + ".keep");
                f.mkdir();
                f = new File(installLocation + File.separator + logSubDir
                        + File.separator + ".keep" + File.separator + ".keep");
                f.createNewFile();
                f = new File(persistenceSvcDir + File.separator + ".keep");
                f.mkdir();
                f = new File(persistenceSvcDir + File.separator + ".keep"
                        + File.separator + ".keep");
                f.createNewFile();
                String[] keepArgs = {
                        "cacls",
                        "\"" + installLocation + File.separator + logSubDir
                                + File.separator + ".keep" + "\"", "/E", "/G",
                        administrators + ":F", "/P", users + ":R" };
                retVal += exec(keepArgs, null, null, null);
                keepArgs[1] = "\"" + persistenceSvcDir + File.separator
                        + ".keep" + "\"";
                retVal += exec(keepArgs, null, null, null);

                // -- set keyfilecontrol
                f = new File(installLocation + File.separator
                        + ACU_COLLECTOR_FILE);

                f.createNewFile();
                String[] ColkeyArgs = {
                        "cacls",
                        "\"" + installLocation + File.separator
                                + ACU_COLLECTOR_FILE + "\"",
                        "/E",
                        "/G",
                        administrators + ":F",
                        "\"" + System.getProperty("user.name") + ":F\"",
                        "/P", users + ":R" };

                retVal += exec(ColkeyArgs, null, null, null);

                retVal += updateServiceFilePermission();
                logMessage("retVal from cacls = " + retVal);
            }

        } else {
            int retVal1 = updateScriptFilePermission();
            String args[] = { "chmod", "777",
                    installLocation + File.separator + logSubDir, persistenceSvcDir };
            String args2[] = {
                    "chmod",
                    "644",
                    commonLocation + File.separator + ACU_PROP_FILE,
                    commonLocation + File.separator + ACU_LOGGER_FILE,
                    installLocation + File.separator + ACU_COLLECTOR_FILE };
            int retVal2 = exec(args, null, null, null);
            int retVal3 = exec(args2, null, null, null);
            int retVal4 = updateNonWindowServiceFilePermission();
            // args[3] is persistenceSvcDir, so the sticky bit lands on the world-writable
            // persistence directory.
            boolean stickyBitSet = FileUtils.instance().setStickyBit(args[3]);
            // The permission results are exit codes summed together, so any non-zero code triggers
            // the failure message. The sticky bit result is only logged.
            retVal = retVal1 + retVal2 + retVal3 + retVal4;
            logMessage("retVal from cacls: retVal1 = " + retVal1
                    + " ; retVal2 = " + retVal2 + " ; retVal3 = " + retVal3
                    + " ; stickyBitSet = " + stickyBitSet);
        }

        if (retVal != 0) {
            System.out.println(MSG_HELPER
                    .getMessage("filePermissionModifyFailed"));
            logMessage(MSG_HELPER.getMessage("filePermissionModifyFailed"));
        }
    }

    /**
     * Points the persistence service directory at the given install location (after a restore of
     * its repository), and gives it the permissions the install gives it.
     * 
     * @return the sum of the exit codes of the permission commands
     */
    public int modifyPersistenceSvcDir(String instLocation)
            throws InterruptedException, IOException {
        installLocation = instLocation;
        persistenceSvcDir = installLocation + File.separator + DB_DIR
                + File.separator + PERSISTENCE_SERVICE_DIR;
        new File(persistenceSvcDir).mkdir();
        int retVal = 0;
        if (winInterp) {
            String args[] = { "cacls", persistenceSvcDir, "/T", "/E", "/G",
                    new WindowsGroups().getUsers() + ":F" };
            retVal = exec(args, null, null, null);
        } else if (unixInterp || os400Interp) {
            String args[] = { "chmod", "777", persistenceSvcDir };
            retVal = exec(args, null, null, null);
            FileUtils.instance().setStickyBit(persistenceSvcDir);
        }
        return retVal;
    }

    /**
     * Update the file permissions of the scripts.
     */
    protected int updateScriptFilePermission() throws InterruptedException,
            IOException {
        String METHOD = "updateScriptFilePermission";
        String[] fileList = { installLocation + File.separator + "bin"
                + File.separator + "collectbatch.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "si_inst.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "exportIU.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "listIU.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "registerIUDD.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "validateIUDD.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "sysscan",
                installLocation + File.separator + "bin" + File.separator
                        + "vpdscan",
                installLocation + File.separator + "bin" + File.separator
                        + "si_wstp_inst.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "acsisrv.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "backupdb.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "restoredb.sh",
                installLocation + File.separator + "bin" + File.separator
                        + "manageIU.sh",
                installLocation + File.separator + "lib" + File.separator
                        + "sdscan",
                installLocation + File.separator + "dat" + File.separator
                        + "wstp" + File.separator + "bin" + File.separator
                        + "registerwstp.sh",
                installLocation + File.separator + "dat" + File.separator
                        + "wstp" + File.separator + "bin" + File.separator
                        + "wstp_setcp.sh",
                commonLocation + File.separator + "setenv.sh",
                commonLocation + File.separator + "setenv.csh",
                commonLocation + File.separator + envSubDir + File.separator
                        + "setenv_wstp.sh",
                commonLocation + File.separator + envSubDir + File.separator
                        + "setenv_wstp.csh"};

        ArrayList argFileList = new ArrayList();
        for (int i = 0; i < fileList.length; i++) {
            // Only scripts that exist are passed. chmod with no files at all would fail, so an
            // install with none of them gives a non-zero return.
            if (new File(fileList[i]).exists()) {
                argFileList.add(fileList[i]);
            }
        }
        ArrayList argsList = new ArrayList();
        argsList.add("chmod");
        argsList.add("555");
        argsList.addAll(argFileList);

        String args[] = new String[argsList.size()];
        int index = 0;
        for (Iterator iter = argsList.iterator(); iter.hasNext();) {
            args[index] = (String) iter.next();
            index++;
        }
        int retVal1 = exec(args, null, null, null);
        if (retVal1 != 0)
            logMessage(CLASSNAME, METHOD, MSG_HELPER
                    .getMessage("filePermissionModifyFailed"));

        return retVal1;
    }

    /**
     * Certain file permissions must be changed. This will change them.
     */
    protected int updateFilePermission() throws InterruptedException,
            IOException {
        String METHOD = "updateFilePermission";

        logMessage(CLASSNAME, METHOD, "entry");
        int retVal = 0;
        if (unixInterp || os400Interp) {

            retVal = updateScriptFilePermission();
            retVal += updateNonWindowServiceFilePermission();
        } else {
            retVal = updateServiceFilePermission();
        }

        logMessage(CLASSNAME, METHOD, "exit RetVal=" + retVal);
        return retVal;
    }

    /**
     * Set SIUpgrade.properties permissions in the service directory. The
     * SIUpgrade.properties file should have 666/RW permissions.
     */
    protected int updateNonWindowServiceFilePermission()
            throws InterruptedException, IOException {
        String METHOD = "updateNonWindowServiceFilePermission";

        // These calls go through the installerUtil field, which the five-argument constructor sets
        // to this. An instance built with the no-argument constructor needs setInstallerUtil
        // first, or this throws NullPointerException.
        String[] args = { "chmod", "666",
                installerUtil.getInstallLocation() + File.separator + "dat"
                        + File.separator + "sisvc" + File.separator
                        + UPGRADE_PROPERTIES };
        int retVal1 = installerUtil.exec(args, null, null, null);

        String[] args1 = { "chmod", "644",
                installerUtil.getInstallLocation() + File.separator + "dat"
                        + File.separator + "sisvc" + File.separator
                        + EVENT_FILE };
        retVal1 += installerUtil.exec(args1, null, null, null);

        String[] args2 = { "chmod", "555",
                installerUtil.getInstallLocation() + File.separator + "bin"
                        + File.separator + "acsisrv.sh" };
        retVal1 += installerUtil.exec(args2, null, null, null);

        if (retVal1 > 0) {
            logMessage(CLASSNAME, METHOD, MSG_HELPER
                    .getMessage("filePermissionModifyFailed"));
        }

        return retVal1;

    }

    /**
     * Set SIUpgrade.properties and siupgsvc.evt permissions in the service
     * directory on Windows, using cacls.
     */
    protected int updateServiceFilePermission() throws InterruptedException,
            IOException {
        int retVal = 0;
        WindowsGroups wg = new WindowsGroups();
        String users = wg.getUsers();
        String administrators = wg.getAdministrators();

        String argsNonRootUpgrade[] = {
                "cacls",
                "\"" + installLocation + File.separator + "dat"
                        + File.separator + "sisvc" + File.separator
                        + UPGRADE_PROPERTIES + "\"", "/E", "/G",
                administrators + ":F", "/P", users + ":F" };

        retVal += exec(argsNonRootUpgrade, null, null, null);

        // -- set siupgsvc.evt to F for administrators and the current user,
        // RO for users and Everyone
        String argsEventRequestUpgrade[] = {
                "cacls",
                "\"" + installLocation + File.separator + "dat"
                        + File.separator + "sisvc" + File.separator + EVENT_FILE
                        + "\"", "/E", "/G", administrators + ":F",
                "\"" + System.getProperty("user.name") + ":F\"", "/P",
                users + ":R", "Everyone:R" };

        retVal += exec(argsEventRequestUpgrade, null, null, null);

        return retVal;
    }

    /**
     * Build the non-user-visible directories.
     */
    protected void buildAddlDirs() {
        // create the required directories
        new File(commonLocation + File.separator + envSubDir).mkdir();
        new File(installLocation + File.separator + logSubDir).mkdir();
        // persistenceSvcDir is set only here. modifyFilePermissions uses it, so this must run
        // first. mkdir, not mkdirs, requires installLocation/repos to exist already.
        persistenceSvcDir = installLocation + File.separator + DB_DIR
                + File.separator + PERSISTENCE_SERVICE_DIR;
        new File(persistenceSvcDir).mkdir();
    }

    public int exec(String args[], StringBuffer stdout, StringBuffer stderr,
            String stdin) throws InterruptedException, IOException {

        logMessage("exec called with args=" + Arrays.asList(args));

        return FileUtils.instance().exec(args, stdout, stderr, stdin);
    }

    public void createService() throws InstallException, IOException {

        logMessage("Getting DbService object for installLocation = "
                + installLocation.replace('/', '\\'));
        // The service is looked up with backslash separators, but removeService passes
        // installLocation unchanged.
        DbService instance = DbService.getInstance(installLocation.replace('/',
                '\\'));
        instance.createConfigFile();
        instance.createService();
        instance.startService();

    }

    public void removeService() throws InstallException {
        removeService("acsisrv");
    }

    /**
     * Removes a service with name serviceName
     * 
     * @param serviceName
     * @throws InstallException
     */
    public void removeService(String serviceName) throws InstallException {
        String METHOD = "removeService(String)";
        logMessage(CLASSNAME, METHOD,
                "Removing DbService object for installLocation = "
                        + installLocation.replace('/', '\\'));
        DbService instance = DbService.getInstance(installLocation);
        instance.stopService(serviceName);
        // wait a little while to let the service stop before deleting it
        try {
            // Gives the service time to stop before it is deleted. An interrupt only shortens the
            // wait.
            Thread.sleep(1500L);
        } catch (Exception ex) {
        }
        instance.deleteService(serviceName);

    }

    /**
     * getClassPath
     * 
     * @return value of System class path
     **/
    public String getClassPath() throws IOException {

        String setpath = System.getProperty("class.path");
        int setpathlength = 0;
        // These are reference comparisons, and the trim() result is discarded. In effect, only a
        // value that starts with a space, or is exactly " ", counts as empty here.
        if ((setpath != null) && (setpath != " ") && (setpath != "")) {
            setpath.trim();
            setpathlength = setpath.length();
            if ((setpath.indexOf(" ") == 0) || (setpath.compareTo(" ") == 0))
                setpathlength = 0;
        }

        StringBuffer cp = new StringBuffer();

        // If there is no class.path build it from the install location's
        // lib jars, followed by the ext.dirs jars.
        if ((setpath == null) || (setpathlength == 0)) {

            File[] files = new File(installLocation + File.separator + "lib")
                    .listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()
                            && files[i].getName().endsWith(".jar")) {
                        cp.append(files[i].getAbsolutePath());
                        cp.append(File.pathSeparatorChar);
                    }
                }
            }

            files = (new File(System.getProperty(ACU_EXTDIR))).listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()
                            && files[i].getName().endsWith(".jar")) {
                        cp.append(files[i].getAbsolutePath());
                        cp.append(File.pathSeparatorChar);
                    }
                }
            }
            // On non-OS/400 systems the built path is always published, even when empty. On
            // OS/400, an empty result falls back to I5OS_BOOT_CP and is not stored in class.path.
            if ((cp != null && cp.length() != 0) || !os400Interp) {
                System.setProperty("class.path", cp.toString());
            } else {
                cp.append(I5OS_BOOT_CP);
            }

            setpath = cp.toString();

        }

        return setpath;
    }

    /**
     * Validates the available disk space. If any of the checks fail, throw an
     * InstallException
     * 
     * @throws InstallException
     */
    public void validateDiskSpace() throws InstallException {
        double installLDS = Double.parseDouble(InstallProperties.instance()
                .getInstallProperties().getProperty("requiredDiskSpace"));

        double commonLDS = Double.parseDouble(InstallProperties.instance()
                .getInstallProperties().getProperty("requiredCommonLocDiskSpace"));

        double tmpLDS = Double.parseDouble(InstallProperties.instance()
                .getInstallProperties().getProperty("requiredTmpDiskSpace"));

        // When both locations are the same directory, one check covers the combined requirement.
        // The comparison ignores case and is done on File.toString, not on canonical paths.
        if ((new File(installLocation)).toString().equalsIgnoreCase(
                (new File(commonLocation)).toString())) {
            validateDiskSpace(commonLocation, installLDS + commonLDS,
                    INSTALL_LOC_SPACE_CHECK + "," + COMMON_LOC_SPACE_CHECK);
        } else {
            // it's not, so validate each one
            validateDiskSpace(installLocation, installLDS,
                    INSTALL_LOC_SPACE_CHECK);
            validateDiskSpace(commonLocation, commonLDS,
                    COMMON_LOC_SPACE_CHECK);
        }

        validateDiskSpace(System.getProperty("java.io.tmpdir"), tmpLDS,
                TMP_LOC_SPACE_CHECK);
    }

    /**
     * Validate required size given a possible update. The old size grows in
     * place.
     */
    public void validateDiskSpace(String location, double sz, String checkType)
            throws InstallException {

        String METHOD = "validateDiskSpace(...)";
        int bufferSize = 512;
        BufferedOutputStream o = null;
        double isz = 0;
        String fn = null;
        String il = null;
        String cl = null;
        File f = null;

        // A required size of exactly 0 skips the check. A negative size, for example after
        // subtracting the installed size, still creates and deletes the test file, and the loop
        // below does not write.
        if (sz == 0) {
            return;
        }
        try {
            fn = location + File.separator + "test.tmp";
            f = new File(fn);

            // -- Create the test.tmp file.
            f.getParentFile().mkdirs();
            f.createNewFile();
            // Space is checked by actually writing sz bytes to location/test.tmp. An IOException,
            // such as a full disk, is turned into InsufficientDiskSpaceException.
            o = new BufferedOutputStream(new FileOutputStream(fn), bufferSize);

            // -- The size of an existing installation is subtracted from
            // -- the requirement; nothing is subtracted if none is installed.
            try {
                if (checkType.indexOf(INSTALL_LOC_SPACE_CHECK) > -1) {
                    il = siInstaller
                            .getInstalledProperty("acu.installLocation");
                    isz += getInstalledSize(new File(il));
                }

                if (checkType.indexOf(COMMON_LOC_SPACE_CHECK) > -1) {
                    cl = siInstaller
                            .getInstalledProperty("acu.commonLocation");
                    isz += getInstalledSize(new File(cl));
                }
                // The installed size is subtracted from the requirement because an update reuses
                // that space. If nothing is installed, sz is left unchanged.
                sz -= isz;
            } catch (SINotInstalledException sie) {
                // just go none the wiser...
            }

            logMessage("checking required space for " + location + ":  "
                    + String.valueOf(sz));
            byte[] buffer = new byte[bufferSize];

            double bs = (double) bufferSize;
            // Full 512-byte blocks are written while the budget stays non-negative, and then the
            // remainder. For example, sz = 1200 gives two full blocks (1024) and then (int)(-336)
            // + 512 = 176 bytes, for 1200 in total.
            sz -= bs;
            while (sz >= 0) {
                o.write(buffer, 0, bufferSize);
                sz -= bs;
            }

            // After the loop sz is always below 0, so restSize is in 1..512 for positive sz. If sz
            // was already below -512 before this point, nothing more is written.
            if (sz < 0 && sz > -bs) {
                int restSize = (int) sz + bufferSize;
                o.write(buffer, 0, restSize);
            }
            // Closed here, so a failing last write is reported; the finally block removes the
            // test file.
            o.close();

        } catch (SecurityException t) {
            throw t;
        } catch (IOException t) {
            String[] params = { location, String.valueOf(sz) };
            logMessage(t);
            throw new InsufficientDiskSpaceException(CLASSNAME, METHOD, t,
                    "insufficient_disk_space", params);
        } finally {
            if (o != null) {
                try {
                    o.close();
                } catch (IOException e) {
                }
            }
            if (f != null) {
                f.delete();
            }
        }
    }

    /**
     * Get the size of an installed file.
     * 
     * @param f
     *            the file that you want the size of
     * @return the size of the file requested
     */
    public double getInstalledSize(File f) throws InstallException,
            MalformedURLException, IOException {
        String METHOD = "getInstalledSize";
        int result = 0;
        File[] fl = null;
        URL url = null;
        URLConnection conn = null;
        int i = 0;

        // if it is a file, get the size, if it is a dir, recurse
        if (f.isFile()) {
            url = f.toURL();
            conn = url.openConnection();
            // The total is kept in an int. getContentLength returns -1 for files longer than
            // Integer.MAX_VALUE, and sums above about 2 GB wrap.
            result = conn.getContentLength();
            if (result == -1) {
                throw new InstallException(CLASSNAME, METHOD, (Throwable) null,
                        "file_not_found");
            }
        } else {
            // listFiles returns null when f does not exist or cannot be read, so a missing
            // installed location throws NullPointerException here.
            fl = f.listFiles();
            for (i = 0; i < fl.length; i++) {
                result += getInstalledSize(fl[i]);
            }
        }

        return result;
    }

    protected String getBootBuildID() {
        StringTokenizer st = new StringTokenizer(buildID, ",");
        String build_id = "[unknown_build_id]";
        // Four or more comma tokens are needed. For "a,b,c, 123" the result is "123". With fewer
        // tokens, or empty fields (which StringTokenizer skips), the placeholder string is
        // returned.
        if (st.countTokens() >= 4) {
            st.nextToken();
            st.nextToken();
            st.nextToken();
            build_id = st.nextToken().trim();
        }
        return build_id;
    }

    /**
     * Gets the InputStream that contains the upgrade properties file contents.
     */
    public InputStream getUpgradePropertiesStream() {
        return upgradePropertiesStream;
    }

    /**
     * Sets the InputStream that contains the upgrade properties file contents.
     */
    public void setUpgradePropertiesStream(InputStream ups) {
        this.upgradePropertiesStream = ups;
    }

    /**
     * Get the common directory from the registry. In the case of an error,
     * throw an UnrecognizedOSException, otherwise return the value.
     * 
     * @return the common directory location.
     */
    public String getCommonLocation() throws UnrecognizedOSException {
        String locationResult = null;
        try {
            locationResult = RegUtil.instance().getCommonLocation();
        } catch (Exception e) {
            String arch = System.getProperty("os.arch");
            String ver = System.getProperty("os.version");
            throw new UnrecognizedOSException(e, "unknown_os", new String[] {
                    thisInterp, arch, ver });
        }
        // The location read from the registry replaces the property-file value for all later path
        // building.
        commonLocation = locationResult;
        return locationResult;

    }

    /**
     * Get the install location
     * 
     * @return the installLocation
     */
    public String getInstallLocation() {
        return installLocation;
    }

    /**
     * Get the current version string of the setup that we are running.
     * 
     * @return The setup version that we are running.
     */
    public String getSetupVersion() {
        return setupVersion;
    }

    /**
     * Set the common location to the passed in value
     * 
     * @param commonLocation
     *            the common location to set
     */
    public void setCommonLocation(String commonLocation) {
        logMessage("InstallerUtil->storing common location: " + commonLocation);
        this.commonLocation = commonLocation;
    }

    /**
     * Set the update installLocation
     * 
     * @param installLocation
     *            the install location
     */
    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }

    /**
     * Set the current version string of the setup that we are running.
     * 
     * @param setupVersion
     *            The setup version to set.
     */
    public void setSetupVersion(String setupVersion) {
        this.setupVersion = setupVersion;
    }

    /**
     * @return installProperty
     */
    public InstallProperties getInstallProperty() {
        return installProperty;
    }

    /**
     * @param installProperty
     *            to set
     */
    public void setInstallProperty(InstallProperties installProperty) {
        this.installProperty = installProperty;
    }

    /**
     * @return siInstaller
     */
    public SIInstaller getSiInstaller() {
        return siInstaller;
    }

    /**
     * @param siInstaller
     *            the SIInstaller to set
     */
    public void setSiInstaller(SIInstaller siInstaller) {
        this.siInstaller = siInstaller;
    }

    /**
     * @return installerUtil
     */
    public static InstallerUtil getInstallerUtil() {
        if (installerUtil == null) {
            installerUtil = new InstallerUtil();
        }
        return installerUtil;
    }

    /**
     * init the InstallerUtil
     */
    protected static InstallerUtil installerUtil = null;

    /**
     * @param installerUtil
     */
    public void setInstallerUtil(InstallerUtil installerUtil) {
        InstallerUtil.installerUtil = installerUtil;
    }

    /**
     * @return whether the SI this installer works on is the global (all users) one
     */
    public boolean isGlobalSI() {
        return siInstaller.isProductionMode();
    }

    public boolean isWin64() {
        return win64;
    }

    public boolean isAMD64() {
        return amd64;
    }

    public HashMap getWin64BitFilesToLoad() {
        return Win64BitFilesToLoad;
    }

    public static String getWindow_OS_Arch_FilePath() {
        // An empty value means Windows detection has not run yet, so it runs lazily. It sets the
        // static 64-bit flags as a side effect.
        if (window_OS_Arch_FilePath.length() == 0) {
            initForWindows_OS_ARCH();
        }
        return window_OS_Arch_FilePath;
    }

    /**
     * checking if an install package exists.
     */
    public boolean isInstallPackExist() {
        if (installPackage == null)
            return false;
        else
            return true;
    }

    public void setWin64(boolean win64) {
        // This writes the static field, so it changes the flag for every instance.
        this.win64 = win64;
    }

    public String getCompatibleVersions() {
        return compatibleVersions;
    }

    /**
     * Emulate .class construct
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error that keeps the cause, so callers do not have
            // to declare a checked exception.
            throw (NoClassDefFoundError) (new NoClassDefFoundError())
                    .initCause(e);
        }
    }

    private static Timer logCloseTimer = null;

    private static boolean timer_active = false;

    private static TimerTask logCloseAction = null;

    private static final int SECONDS_30 = 30 * 1000;

    private static final boolean IS_DAEMON = true;

    /** The message helper. */
    private static final MessageHelper MSG_HELPER = new MessageHelper(
            "com.ibm.ac.si.nls.BaseMessages");
    static Class siInstallerClass;
}
