package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.util.LogUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

    private IURegistryConnection ivDBConnection = null;
    protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

    /**
     * @see IUTypeDatabase#readResourceInstanceBySIMrid(String)
     */
    public ResourceInstance readResourceInstanceBySIMrid(final String siMrid) {
        final String METHOD = "readResourceInstanceBySIMrid";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, siMrid);

        ResourceInstance ret = null;
        // A null SI_MRID returns null without touching the database.
        if (siMrid == null) {
            log.traceExit("IUTypeDatabaseImpl", METHOD, null);
            return ret;
        }

        try {

            String sql = "select name, version, discriminant, " +
            "      hostenv_mrid, si_mrid, status "
                    + " from RESOURCE_INSTANCE where SI_MRID = ?";

            log.trace2("IUTypeDatabaseImpl", METHOD,
                    "Instances query created: " + sql);

            PreparedStatement psmt = this.ivDBConnection
                    .prepareStatement(sql);
            psmt.setString(1, siMrid);

            ResultSet rs = psmt.executeQuery();

            // there should be only one row, so we read them once
            if (rs.next()) {
                ret = getResourceInstanceFromRow(rs);
            }

            // we need to close the statement
            psmt.close();

        } // end try
        catch (SQLException sqe) {
            log.trace1("IUTypeDatabaseImpl", METHOD,
                    "SQLException: " + sqe.getMessage()
                    + " detected while reading RESOURCE_INSTANCE "
                    + "Table for SI_MRID , " + siMrid);
            log.traceException("IUTypeDatabaseImpl", METHOD,
                    sqe);
            // SQL failures become unchecked exceptions, so callers see no checked database error.
            throw new RuntimeException(sqe);
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * Returns the ResourceInstance based on the information in a row in the
     * DB of the ResourceInstance information.
     *
     * @param rs
     *          a ResultSet populated by an DB query of a resource table
     * @return ResourceInstance that contains the data in the row.
     * @see ResultSet
     */
    private ResourceInstance getResourceInstanceFromRow(ResultSet rs) throws SQLException {

        final String METHOD = "getResourceInstanceFromRow";

        if (rs == null) {
            return null;
        }

        // Column order must match the select list in the caller: name, version, discriminant,
        // hostenv_mrid, si_mrid, then status.
        ResourceInstance newInst = new ResourceInstance(rs.getString(1),
                rs.getString(2), rs.getString(3), rs.getString(4), rs
                .getString(5));
        // A status that cannot be read is only traced; the instance is still returned with its
        // constructor-default status.
        try {
            newInst.setStatus(rs.getInt(6));
        } catch (Exception ex) {
            if (log.isLogging(3)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, ex);
            }
        }

        return newInst;
    }

    boolean isFix(RootIUTypeID rid) {
        final String METHOD = "isFix";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, rid);
        boolean isFix = false;
        try {
            String ridGUID = this.getRootIUTypeIDGUID(rid);
            String sql = "SELECT TYPE FROM ROOT_IUTYPE_ID WHERE ROOT_IUTYPE_ID = ?";
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1, ridGUID);
            ResultSet rs = psmt.executeQuery();
            // there should be only one row, so we read them once
            if (rs.next()) {
                int type = rs.getInt(1);
                // A TYPE of 2 marks a fix, matching the fix code used when building inline types
                // from rows.
                isFix = (type == 2);

            } // end if
            // we need to close the statement
            psmt.close();
        } catch (SQLException sqlEx) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqlEx);
            log.trace1("IUTypeDatabaseImpl", METHOD,
                        "SQLException: " + sqlEx.getMessage()
                        + " detected while reading ROOT_IUTYPE_ID "
                        + "Table for ROOT_IUTYPE_ID , " + rid);
            log.trace1("IUTypeDatabaseImpl", METHOD,
                        "The above SQLException will be ignored for now.");
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(isFix));
        return isFix;
    }

    private InlineIUTypeID getInlineIUTypeIDFromRow(ResultSet rs)
    throws InstallableUnitDescriptorNotFoundException, SQLException {
        final String METHOD = "getInlineIUTypeIDFromRow";

        if (rs == null) {
            return null;
        }
        // given a resultset of (RIUTYPE_ID, TYPE, ID, NAME, VERSION)
        RootIUTypeID rootIUTypeID = readRootIUTypeID(rs.getString(1));
        String id = rs.getString(3);
        String name = rs.getString(4);
        String version = rs.getString(5);
        InlineIUTypeID iut = null;
        // TYPE codes: 1 software, 2 fix, 3 feature; any other value returns null rather than
        // failing.
        switch (rs.getInt(2)) {
        case 1:
            iut = new SoftwareIUTypeID(id, name, version, rootIUTypeID);
            break;
        case 2:
            iut = new FixIUTypeID(id, name, rootIUTypeID);
            break;
        case 3:
            iut = new FeatureIUTypeID(id, name, rootIUTypeID);
            break;
        default:
            break;
        } // switch on type
        log.traceExit("IUTypeDatabaseImpl", METHOD, iut);
        return iut;
    }

    /**
     * Returns the RootIUTypeID based on the information in a row in the DB of
     * the RootIUTypeID's information.
     *
     * @param rs
     *          a ResultSet populated by an DB query of a rootiu table
     * @return RootIUTypeID that contains the data in the row.
     * @see ResultSet
     */
    private RootIUTypeID getRootIUTypeIDFromRow(ResultSet rs)
    throws InstallableUnitDescriptorNotFoundException, SQLException {
        final String METHOD = "getRootIUTypeIDFromRow";
        log.traceEntry("IUTypeDatabaseImpl", METHOD);
        if (rs == null) {
            return null;
        }
        // generate the rootIU
        String uuid = rs.getString(1);
        String version = rs.getString(2);
        RootIUTypeID rid = new RootIUTypeID(uuid, version);
        log.traceExit("IUTypeDatabaseImpl", METHOD, rid);
        return rid;
    }

    /**
     * @see IUTypeDatabase#readIUInstancesForIUTypeID(IUTypeID)
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    public List readIUInstancesForIUTypeID(final IUTypeID iuTypeID)
    throws IUTypeIDNotFoundException {
        final String METHOD = "readIUInstancesForIUTypeID";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);

        List ret = new ArrayList();

        try {

            String sql = null;

            if (iuTypeID != null) {
                if (iuTypeID instanceof RootIUTypeID) {
                    // A RootIUTypeID must be tested before the general IUTypeID branch, or root
                    // types would take the IUTYPE_ID query; the root query also requires IUTYPE_ID
                    // to be null so only instances of the root itself match.
                    sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where ROOT_IUTYPE_ID = ?  AND IUTYPE_ID is NULL AND TRANS = 0";
                } else if (iuTypeID instanceof IUTypeID) {
                    sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where IUTYPE_ID = ? AND TRANS = 0";
                }

                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                // Both branches bind a single parameter, so the parameter index is always 1; if
                // iuTypeID matched neither branch, sql would stay null when the statement is
                // prepared.
                psmt.setString(1, getIUTypeIDGUID(iuTypeID));

                if (log.isLogging(2)) {
                    log.trace2("IUTypeDatabaseImpl", METHOD,
                            "Instances query created: " + sql);
                }

                try {
                    ResultSet rs = psmt.executeQuery();
                    while (rs.next()) {
                        ret.add(this.getIUInstanceFromRow(rs));
                    } // end while there are matching rows to get
                    // we need to close the statement
                    psmt.close();
                } catch (SQLException sqe) {
                    log.trace1("IUTypeDatabaseImpl", METHOD,
                            "SQLException: " + sqe.getMessage()
                            + " detected while reading IU_INSTANCE "
                            + "Table for IUTYPE_ID , "
                            + iuTypeID);
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                            sqe);
                    throw new RuntimeException(sqe);
                }

                // An empty result for a specific type is reported as IUTypeIDNotFoundException
                // rather than an empty list; the no-argument path never throws for emptiness.
                if (ret.size() == 0) {
                    if (log.isLogging(2)) {
                        log.trace2("IUTypeDatabaseImpl", METHOD,
                                "The IU Type, " + iuTypeID
                                + " does not exist in the IU_INSTANCE table");
                    }
                    // This throw is not caught by the surrounding handlers, so it reaches the
                    // caller unchanged.
                    throw new IUTypeIDNotFoundException(
                            "IUTypeDatabaseImpl", METHOD,
                            "IUTypeIDNotFoundException",
                    "IuregistryIUTypeIDNotFound1");
                }
            } else {
                log.trace2("IUTypeDatabaseImpl", METHOD,
                    "Entering section of code to find all IUInstances");

                sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where TRANS = 0";

                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                log.trace2("IUTypeDatabaseImpl", METHOD,
                        "Instances query created: " + sql);

                try {
                    ResultSet rs = psmt.executeQuery();
                    while (rs.next()) {
                        ret.add(this.getIUInstanceFromRow(rs));
                    } // end while there are matching rows to get
                    // we need to close the statement
                    psmt.close();
                } catch (SQLException sqe) {
                    log.trace1("IUTypeDatabaseImpl", METHOD,
                            "SQLException: " + sqe.getMessage()
                            + " detected while reading IU_INSTANCE Table");
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                            sqe);
                    throw new RuntimeException(sqe);
                }

            }
            } // end try
            catch (SQLException sqe) {
                log.trace1("IUTypeDatabaseImpl", METHOD,
                        "SQLException: " + sqe.getMessage());
                log.traceException("IUTypeDatabaseImpl", METHOD,
                        sqe);
                throw new RuntimeException(sqe);
            } catch (InstallableUnitDescriptorNotFoundException ex) {
                if (log.isLogging(3)) {
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                        "Exception ignored! Empty List returned.", ex);
                }
            }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * @see IUTypeDatabase#readAllIUInstances()
     */
    @SuppressWarnings("deprecation")
    public List readAllIUInstances() {
        final String METHOD = "readAllIUInstances";
        log.traceEntry("IUTypeDatabaseImpl", METHOD);

        List ret = null;

        try {
            // Passing null selects every IU_INSTANCE row with TRANS = 0; this path does not throw
            // IUTypeIDNotFoundException for an empty table, so the catch below only guards the
            // declared signature.
            ret = this.readIUInstancesForIUTypeID(null);
        } catch (IUTypeIDNotFoundException e) {
            if (log.isLogging(3)) {
                log.traceException("IUTypeDatabaseImpl", METHOD,
                    "Exception ignored! Empty List returned.", e);
            }
        }
        // The result is never null for callers, even when the read is skipped.
        if (ret == null) {
            ret = new ArrayList();
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * Returns a List of Objects of subclasses of IUTypeID (properly promoted to
     * return the most specific object available) from the rows in the IUTYPE_ID
     * and ROOT_IUTYPE_ID tables which have a given uuid.
     */
    public List readIUDD(String uuid) throws IUTypeIDNotFoundException {
        final String METHOD = "readIUDD";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);

        // DISTINCT collapses duplicate joins; each row is promoted by TYPE to its most specific
        // subclass, and rows with an unknown TYPE are skipped silently.
        String sql = "SELECT DISTINCT IUT.VERSION, IUT.TYPE,       IUT.ROOT_IUTYPE_ID, RIUT.UUID,        RIUT.VERSION, IUT.NAME  FROM IUTYPE_ID IUT,       ROOT_IUTYPE_ID RIUT  WHERE IUT.ID = ?    AND  IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID";
        List result = new ArrayList();

        log.trace2("IUTypeDatabaseImpl", METHOD,
                "IU TypeID query created: " + sql);

        try {
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);

            psmt.setString(1, uuid);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                String iuVersion = rs.getString(1);
                int iu_type = rs.getInt(2);
                String rootUUID = rs.getString(4);
                String rootVersion = rs.getString(5);
                String name = rs.getString(6);
                RootIUTypeID rootIUTypeID;
                rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
                if (iu_type == 1) {
                    // Only software types carry the IU version; fix and feature types are built
                    // from id, name and root only.
                    SoftwareIUTypeID swIUTypeID = new SoftwareIUTypeID(uuid, name, iuVersion, rootIUTypeID);
                    result.add(swIUTypeID);
                } else if (iu_type == 2) {
                    FixIUTypeID fixIUTypeID = new FixIUTypeID(uuid, name, rootIUTypeID);
                    result.add(fixIUTypeID);
                } else if (iu_type == 3) {
                    FeatureIUTypeID featureIUTypeID = new FeatureIUTypeID(uuid, name, rootIUTypeID);
                    result.add(featureIUTypeID);
                }
            }
            psmt.close();
            // Roots whose own UUID equals the argument are appended after the inline types, so one
            // uuid can yield both kinds in a single list, inline types first.
            String riuSql = "SELECT DISTINCT RIUT.UUID, RIUT.VERSION  FROM ROOT_IUTYPE_ID RIUT  WHERE RIUT.UUID = ? ";
            psmt = this.ivDBConnection.prepareStatement(riuSql);
            psmt.setString(1, uuid);
            rs = psmt.executeQuery();
            while (rs.next()) {
                String rootUUID = rs.getString(1);
                String rootVersion = rs.getString(2);
                RootIUTypeID rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
                result.add(rootIUTypeID);
            }
            psmt.close();
        } catch (SQLException sqe) {
            log.trace1("IUTypeDatabaseImpl", METHOD,
                    "SQLException detected while reading ROOT_IUTYPE_ID for uuid, "
                        + uuid);
            log.traceException("IUTypeDatabaseImpl", METHOD,
                    sqe);
            throw new RuntimeException(sqe);
        }

        // result was assigned a new list above and is never reassigned to null, so an unknown uuid
        // returns an empty list rather than this exception.
        if (result == null) {
            throw new IUTypeIDNotFoundException(
                    "IUTypeDatabaseImpl", METHOD,
                    "IUTypeIDNotFoundException",
            "IuregistryIUTypeIDNotFound1");
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, result);
        return result;
    }

    /**
     * @see IUTypeDatabase#readIUInstancesByUUID(String)
     * @see #listIUInstancesByUUID(String)
     */
    public IUInstance[] readIUInstancesByUUID(String uuid)
    throws InstallableUnitDescriptorNotFoundException {
        List result = new ArrayList();
        result = listIUInstancesByUUID(uuid);
        // The typed empty array makes toArray return IUInstance[], so the cast cannot fail for a
        // list holding only IUInstance objects.
        return (IUInstance[]) result.toArray(new IUInstance[0]);
    }

}
