package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

    // Logging object
    protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

    // The JDBC connection to the database
    private IURegistryConnection ivDBConnection = null;

    // The temporary directory for the java.io calls for reading/writing to the file system
    private static final String TEMPDIR = System.getProperty("java.io.tmpdir");
    
    /*
     * Used to store the variables for an IUInstance.
     */
    public void putVariablesForAnIUInstance(IUInstance iuInst, List vars) throws IURegException {

        final String METHOD = "putVariablesForAnIUInstance";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInst);

        // Both arguments are required. Null fails fast with an unchecked exception rather than
        // IURegException.
        if (iuInst == null || vars == null) {
            throw new RuntimeException("A null was passed in for the IUInstance or Properties parameters");
        }

        try {
            String guid = getInstanceIDGUID(iuInst.getInstanceID());
            Iterator i = vars.iterator();
            while (i.hasNext()) {
                // Each element of vars must be a Variable, otherwise a ClassCastException is
                // thrown. getValue may throw VariableNotDefinedException, which aborts the
                // remaining variables.
                Variable v = (Variable) i.next();
                String varName = v.getName();
                String varValue = v.getValue();
                forceInsertRowIUInstanceVariable(guid, varName, varValue);
            }
            // This commit follows the per-row commits in forceInsertRowIUInstanceVariable. With an
            // empty list it is the only commit.
            ivDBConnection.commit();
        } catch (SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLException");
        } catch (VariableNotDefinedException vnde) {
            log.traceException("IUTypeDatabaseImpl", METHOD, vnde);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, vnde, "VariableNotDefinedException");
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD);

    }

    /*
     * Executes an actual DB statement for putVariablesForAnIUInstance
     */
    private void forceInsertRowIUInstanceVariable(String guid, String varName, String varValue) throws SQLException {
        final String METHOD = "forceInsertRowIUInstanceVariable";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { guid, varName, varValue });

        PreparedStatement iStatement = null;
        PreparedStatement uStatement = null;
        PreparedStatement psmt = null;

        String sql = "SELECT INSTANCE_ID FROM IU_INSTANCE_VARIABLE WHERE INSTANCE_ID = ? "
                + " AND VARIABLE_KEY = ? ";

        psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, guid);
        psmt.setString(2, varName);
        ResultSet rs = psmt.executeQuery();

        // The row is looked up first to decide between update and insert. This keeps one row per
        // (INSTANCE_ID, VARIABLE_KEY).
        if (rs.next()) // row exists
        {
            sql = "update IU_INSTANCE_VARIABLE set VARIABLE_VALUE = ? "
                    + " where INSTANCE_ID = ? AND VARIABLE_KEY = ?";
            uStatement = ivDBConnection.prepareStatement(sql);
            uStatement.setString(1, varValue);
            uStatement.setString(2, guid);
            uStatement.setString(3, varName);

            if (log.isLogging(2))
                log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row update: " + uStatement);

            int updateCnt = uStatement.executeUpdate();

            log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt + " rows were updated");

            // Each row is committed on its own. A failure later in the caller's loop leaves the
            // earlier variables stored.
            ivDBConnection.commit();
            uStatement.close();
        } else // row does not exist
        {
            // The insert assumes the table columns are ordered as instance id, variable key,
            // variable value.
            sql = "INSERT INTO IU_INSTANCE_VARIABLE VALUES (?,?,?)";
            iStatement = ivDBConnection.prepareStatement(sql);
            iStatement.setString(1, guid);
            iStatement.setString(2, varName);
            iStatement.setString(3, varValue);

            log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: " + iStatement);

            int bResultSet = iStatement.executeUpdate();
            log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
            ivDBConnection.commit();
            iStatement.close();

        }
        // Statements are closed only on the normal path. An SQLException skips these close calls.
        psmt.close();

        log.traceExit("IUTypeDatabaseImpl", METHOD);
    }

    /*
     * Looks up the ROOT_INFO_TYPE of an instance, first by its IU type version and, failing that, by its root IU type
     * version.
     */
    public String getRootInfoTypeOfAnInstance(InstanceID instID) throws SQLException {
        final String METHOD = "getRootInfoTypeOfAnInstance";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

        PreparedStatement psmt;
        ResultSet rs;
        int psmtIndex = 1;

        String sql = "SELECT R.ROOT_INFO_TYPE FROM IU_INSTANCE IUI, "
                + "      IUTYPE_ID IUT, ROOTS R "
                + " WHERE IUI.IUTYPE_ID = IUT.IUTYPE_ID "
                + "   AND IUI.ROOT_IUTYPE_ID = R.ROOT_IUTYPE_ID "
                + "   AND IUI.NAME = ? "
                + ((instID.getVersion() != null) ? " AND IUT.VERSION = ? " :
                    " AND IUT.VERSION IS NULL ")
                + ((instID.getHostingEnv() != null) ? " AND IUI.HOSTENV_MRID = ? " :
                    " AND IUI.HOSTENV_MRID IS NULL ")
                + ((instID.getDiscriminant() != null) ? " AND IUI.DISCRIMINANT = ? " :
                    " AND IUI.DISCRIMINANT IS NULL ");

        psmt = ivDBConnection.prepareStatement(sql);
        // Parameters are bound in the same order the optional clauses were appended. psmtIndex
        // therefore advances only for the non-null parts.
        psmt.setString(psmtIndex++, instID.getName());
        if (instID.getVersion() != null) {
            psmt.setString(psmtIndex++, instID.getVersion());
        }
        if (instID.getHostingEnv() != null) {
            psmt.setString(psmtIndex++, instID.getHostingEnv());
        }
        if (instID.getDiscriminant() != null) {
            psmt.setString(psmtIndex++, instID.getDiscriminant());
        }

        if(log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "SQL to find ROOT_INFO_TYPE from InstanceID: " + sql);
        }
        
        String ret = null;
        rs = psmt.executeQuery();
        if (rs.next()) {
            ret = rs.getString(1);
        }
        psmt.close();
        
        // This fallback runs when the first query finds no row or its ROOT_INFO_TYPE is null. It
        // matches the version against the root IU type instead of the IU type.
        if (ret == null) {
            sql = "SELECT R.ROOT_INFO_TYPE FROM IU_INSTANCE IUI, "
                    + "      ROOT_IUTYPE_ID RIUT, ROOTS R "
                    + " WHERE IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
                    + "   AND IUI.NAME = ? AND RIUT.VERSION = ? "
                    + "   AND IUI.ROOT_IUTYPE_ID = R.ROOT_IUTYPE_ID "
                    + ((instID.getHostingEnv() != null) ? " AND IUI.HOSTENV_MRID = ? " :
                        " AND IUI.HOSTENV_MRID IS NULL ")
                    + ((instID.getDiscriminant() != null) ? " AND IUI.DISCRIMINANT = ? " :
                        " AND IUI.DISCRIMINANT IS NULL ");

           
            psmt = ivDBConnection.prepareStatement(sql);
            psmtIndex = 1;
            psmt.setString(psmtIndex++, instID.getName());
            // The version is always bound here. A null version is passed to "= ?", which matches
            // no row, so the result stays null.
            psmt.setString(psmtIndex++, instID.getVersion());
            if (instID.getHostingEnv() != null) {
                psmt.setString(psmtIndex++, instID.getHostingEnv());
            }
            if (instID.getDiscriminant() != null) {
                psmt.setString(psmtIndex++, instID.getDiscriminant());
            }

            if(log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, "SQL to find ROOT_INFO_TYPE from InstanceID: " + sql);
            }
            
            rs = psmt.executeQuery();
            if (rs.next()) {
                ret = rs.getString(1);
            }
            psmt.close();
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /*
     * Writes the Root XML descriptor from the database into a file and reads the file with the MediaReader to obtain and
     * return a RootIU object.
     */
    public RootIU getRootIUWithNestedIUs(IUTypeID iuTypeID, String baseIUXMLString) throws IURegException {
        final String METHOD = "getRootIUWithNestedIUs";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
        RootIU theRootIU = null;
        List fileList = new ArrayList(); // the files we will read in to make the RootIU
        List childNameList = new ArrayList(); // and the children names that go along with those files
      
        URI rootURI = null;
        String rootFile = "";
        boolean inDB = false;
        String iuGuid = null;
        try {
            iuGuid = getIUTypeIDGUID(iuTypeID);

            String sql = "select xml from ROOTS  where ROOT_IUTYPE_ID = ? ";
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            psmt.setString(1, iuGuid);
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: " + sql);
            }
            ResultSet rs = psmt.executeQuery();

            if (rs.next()) {
                inDB = true;
                // A descriptor supplied by the caller takes precedence over the stored XML. It is
                // still only used when a ROOTS row exists for this type.
                if(null != baseIUXMLString && baseIUXMLString.length() != 0){ // descriptor was passed in
                    rootFile = writeStringToFile(baseIUXMLString, "root_packagedIU.xml", "root");
                } else {
                    Clob clob = rs.getClob(1); // Grab the XML Descriptor for the root
                    // The CLOB length is cast to int. getSubString is 1-based, so this reads the
                    // whole value up to Integer.MAX_VALUE characters.
                    String dbLongStr = clob.getSubString(1, (int) clob.length());
                    rootFile = writeStringToFile(dbLongStr, "root_packagedIU.xml", "root");
                }
                fileList.add(rootFile);
                // childNameList is kept index-aligned with fileList. Entry 0 is the root, which
                // has no child key, so the nested-map loop below starts at index 1.
                childNameList.add(null);
                writeNestedRoots(iuGuid, fileList, childNameList);
            }
            psmt.close();
        } catch (SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLException");
        }

        /*
         * Parse the root descriptor together with its nested descriptors, then remove the temporary files.
         */
        if (inDB) {
            rootURI = URI.createFileURI((String) fileList.get(0)); // media URI pointing directly to File with the descriptor
            rootFile = (String) fileList.get(0);
            Map nestedMaps = new HashMap();
            for (int j = 1; j < fileList.size(); j++) {
                URI uri = URI.createFileURI((String) fileList.get(j));
                nestedMaps.put(childNameList.get(j), uri); // map the child key to the URI of its descriptor
            }

            try {
                // Make the RootIU
                theRootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(rootURI, nestedMaps, false);
            } catch (InvalidMediaException ime) {
                log.traceException("IUTypeDatabaseImpl", METHOD, ime);
                throw new IURegException("IUTypeDatabaseImpl", METHOD, ime, "InvalidMediaException");
            } catch (InvalidDescriptorException sie) {
                throw new IURegException("IUTypeDatabaseImpl", METHOD, sie, "InvalidDescriptorException");
            }

            // delete the file, and its directory if the delete was successful
            for (int k = 0; k < fileList.size(); k++) {
                File delFile = new File((String) fileList.get(k));
                // The parent directory is removed only after its file was deleted. File.delete
                // fails on a non-empty directory, so shared directories survive.
                if (delFile.delete()) {
                    File delDir = delFile.getParentFile();
                    delDir.delete(); // will only delete if empty
                }
            }

        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, theRootIU);
        return theRootIU;
    }

    /*
     * This method writes out the packagedIU.xml files for all the nested IUs of the given root. It walks the ROOTS_REF
     * hierarchy through a list of pending ids, adding each written file and its "childName|rootIUTypeID" key to the
     * given lists.
     */
    public void writeNestedRoots(String iuTypeIDstr, List fileList, List childNameList) {
        final String METHOD = "writeNestedRoots";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuTypeIDstr, fileList, childNameList });

        // select Xml descriptor, and childname from roots and roots_ref tables
        String sql = "SELECT R.ROOT_IUTYPE_ID, R.XML, RR.CHILD_NAME  FROM  ROOTS R, ROOTS_REF RR " + " WHERE RR.ROOT_IUTYPE_ID = ? "
                + "   AND R.ROOT_IUTYPE_ID = RR.CHILD_IUTYPE_ID ";
        if (log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: " + sql);
        }

        try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            List ids = new ArrayList();
            ids.add(iuTypeIDstr);

            // This is a breadth-first walk. Each child id found is queued, so grandchildren are
            // written too, and the files are appended in visiting order after the root.
            while (ids.size() > 0) {
                // The prepared statement is reused for every id. Its parameters are cleared before
                // each rebinding.
                String id = (String) ids.remove(0);
                psmt.clearParameters();
                psmt.setString(1, id);
                ResultSet rs = psmt.executeQuery();

                while (rs.next()) {
                    String iuTypeIDStr = rs.getString(1);
                    Clob clob = rs.getClob(2);
                    String xmlDescriptor = null;
                    // A null or empty CLOB leaves xmlDescriptor null. It is still passed to
                    // writeStringToFile.
                    if(clob!=null && clob.length()>0){
                        xmlDescriptor = clob.getSubString(1, (int) clob.length());
                    }
                    String childName = rs.getString(3);
                    // The key uses the root IU type of the parent id being queried, not of the
                    // child row. The parser's nested map is keyed as "childName|rootIUTypeID".
                    String rootIUTypeIDStr = readRootIUTypeID(id).toString();

                    // make some kind of directory hierarchy based on the childName
                    String iuDir = "iudir_" + childName;
                    String fileName = writeStringToFile(xmlDescriptor, "packagedIU.xml", iuDir);
                    fileList.add(fileName);
                    childNameList.add(childName + "|" + rootIUTypeIDStr); // concat the childname and rootIUTypeId
                    ids.add(iuTypeIDStr);
                }
            }
            psmt.close();

        } catch (SQLException sqe) {
            if (log.isLogging(3)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored!", sqe);
            }
        } catch (InstallableUnitDescriptorNotFoundException e) {
            if (log.isLogging(3)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored!", e);
            }
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD);
    }

    /*
     * This method writes out the str parameter (an XML String) into the given fileName into a temporary directory
     */
    public String writeStringToFile(String str, String fileName, String dirName) {
        final String METHOD = "writeStringToFile";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { str, fileName, dirName });
        int i = 0;
        String myFileDir = TEMPDIR + File.separator + dirName;
        String myFileName = myFileDir + File.separator + fileName;

        // The parent is TEMPDIR itself, or a subdirectory when dirName contains separators. It
        // must exist before the single-level mkdir below can succeed.
        File parentDir = (new File(myFileDir)).getParentFile();
        if (parentDir.exists() || parentDir.mkdirs()) {
            File myDir = new File(myFileDir);

            // use a fresh directory, appending a counter if the name is taken
            while (!myDir.mkdir() && i < 100) {
                myDir = new File(myFileDir + i);
                i++;
            }

            // An existing directory from an earlier run also passes this check. The file inside it
            // is then overwritten by the FileWriter.
            if (myDir.exists()) {
                File myFile = new File(myDir, fileName);
                FileWriter wf = null;
                try {
                    wf = new FileWriter(myFile);
                    wf.write(str);
                    wf.flush();
                    // The absolute path is only assigned once the write succeeds. On an
                    // IOException the caller still gets the unresolved TEMPDIR/dirName/fileName
                    // path, and that file may not exist.
                    myFileName = myFile.getAbsolutePath();
                } catch (IOException ioe) {
                    log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
                } finally {
                    if (wf != null) {
                        try {
                            wf.close();
                        } catch (IOException ioe) {
                            log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
                        }
                    }
                }
            } else {
                log.trace2("IUTypeDatabaseImpl", METHOD, "Was not able to make directory: " + myDir);
            }
        } else {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Was not able to make parent directory:" + parentDir);
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, myFileName);
        return myFileName;
    }
}
