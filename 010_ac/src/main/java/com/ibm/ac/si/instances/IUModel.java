package com.ibm.ac.si.instances;

import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryViewImpl;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.rmi.dgc.VMID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>This class represents an IUModel.
 */
public class IUModel {
  /**
   * Copyright.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  
  private static final String CLASS_NAME = "IUModel";
  
  /**
   * The log.
   */
  protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
  
  /**
   * The IUTypeDatabase.
   */
  private IUTypeDatabase iuTypeDB;
  /**
   * The model.
   */
  private Map model;
  /**
   * The family name.
   */
  private String familyUID;

  
  /**
   * Contructor.
   * @param rootInstanceID The InstanceID
   * @param incrementalFeatureAdd boolean
   */
  public IUModel(InstanceID rootInstanceID, boolean incrementalFeatureAdd) {
    final String METHOD = "IUModel";
    log.traceEntry(CLASS_NAME, METHOD, familyUID);

    // The model maps the UUID string from getUUIDFromIUTypeID to the IUInstance, so one entry is
    // kept per type UUID and a later instance with the same UUID replaces an earlier one.
    model = new HashMap();

    try {
      iuTypeDB = IUTypeDatabaseImpl.getInstance();

      String familyID = 
          iuTypeDB.getFamilyIDFromInstanceID(rootInstanceID, incrementalFeatureAdd);
      // When the root instance has no family, a superseded aggregated root that is installed is
      // mapped to the most recent root with the same UUID, name, discriminant and hosting
      // environment, so the model joins that root's family.
      if (familyID == null) {
        try {
            if (((IUTypeDatabaseImpl)iuTypeDB).isIUInstanceInstalled(rootInstanceID) && 
                iuTypeDB.isAggregatedRootInstance(rootInstanceID) && 
                ((IUTypeDatabaseImpl)iuTypeDB).isSupersededRoot(rootInstanceID)) {
              IUInstance[] rootInstArr = 
                ((IUTypeDatabaseImpl)iuTypeDB).listIUInstancesByInstanceID(new InstanceID[] {rootInstanceID});
              // An empty lookup result leaves familyID null, and a fresh ID is generated below.
              if (rootInstArr.length != 0) {
                InstanceID recentRootInstID = 
                    ((IUTypeDatabaseImpl)iuTypeDB).getRecentRootInstanceID(
                        ((RootIUTypeID)rootInstArr[0].getIUTypeID()).getUUID(), 
                        rootInstanceID.getName(), rootInstanceID.getDiscriminant(), 
                        rootInstanceID.getHostingEnv());
                familyID = 
                    iuTypeDB.getFamilyIDFromInstanceID(recentRootInstID, incrementalFeatureAdd);
              }
            }
        } catch (SQLException sqlEx) {
          log.traceException(CLASS_NAME, METHOD, sqlEx);
          // SQL and registry failures are wrapped unchecked, so the constructor never returns a
          // partly built model.
          throw new RuntimeException(sqlEx);
        }
        // Without a family on record, a new VMID string becomes the family UID, so this model
        // starts a family of its own.
        if (familyID == null) {
          familyID = new VMID().toString();
        }
      }
      familyUID = familyID;
      List newList = iuTypeDB.getCurrentIUInstancesByFamily(familyUID);
      Iterator i = newList.iterator();
      while (i.hasNext()) {
        IUInstance inst = (IUInstance)i.next();
        model.put(getUUIDFromIUTypeID(inst.getIUTypeID()), inst);
      }
    } catch (IURegException ire) {
      log.traceException(CLASS_NAME, METHOD, ire);
      throw new RuntimeException(ire);
    }    
    
    
    log.traceExit(CLASS_NAME, METHOD);
  }
  
  /**
   * Get the family UID.
   * @return Returns the family UID.
   */
  public String getFamilyUID() {
    return familyUID;
  }
  
  /**
   * Get the UUID for the given IUTypeID.
   * @param id - The IUTypeID
   * @return Returns the UUID of the IUTypeID
   */
  public String getUUIDFromIUTypeID(IUTypeID id) {
    // Any ID that is not an InlineIUTypeID is cast to RootIUTypeID, so other IUTypeID kinds throw
    // ClassCastException here.
    if (id instanceof InlineIUTypeID) {
      return ((InlineIUTypeID)id).getID();
    } else {
      return ((RootIUTypeID)id).getUUID();
    }
  }
  
  /**
   * Check to see if the IUInstance exists.
   * @param uuid - The UUID associated with the IUInstance
   * @return Returns true if the IUInstance exists, false otherwise
   */
  public boolean iuInstanceExists(String uuid) {
    if (model.containsKey(uuid)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Get the IUInstance for the given UUID.
   * @param uuid - The UUID associated with the IUInstance
   * @return Returns the IUInstance
   */
  public IUInstance getIUInstance(String uuid) {
    return (IUInstance)model.get(uuid);
  }
  
  /**
   * update. 
   * @param uuid updating the uuid
   * @param newInstance model with new instance
   */
  public synchronized void update(String uuid, IUInstance newInstance) {
    final String METHOD = "update";
    log.traceEntry(CLASS_NAME, METHOD,uuid, newInstance);
    // Removing first does not change the outcome of put, which replaces the value anyway.
    model.remove(uuid);
    model.put(uuid, newInstance);
    
    log.traceExit(CLASS_NAME, METHOD);
  }
  
  /**
   * remove.
   * @param uuid remove uuid 
   */
  public synchronized void remove(String uuid) {
    model.remove(uuid);
  }

  /**
   * rollBack.
   * @param uuidList the UUID list
   * @param deleteOperation delete IUInstance from the model
   * @param rt the SIRuntime
   * @throws Exception if the relationships cannot be read
   */
  public synchronized void rollBack(String[] uuidList, boolean deleteOperation, 
      SIRuntimeInternal rt) throws Exception {
    
    final String METHOD = "rollBack";
    log.traceEntry(CLASS_NAME, METHOD, uuidList);

    List relationships = null;

    List rolelist = new ArrayList();
    List rellist = new ArrayList();

    rolelist.add(RelationshipRole.SOURCE);
    rellist.add("Fixes");
    rellist.add("Supersedes");
    IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);

    // A UUID missing from the model ends the whole rollback, so later entries in uuidList are not
    // processed; a delete operation removes each UUID and moves on to the next.
    for (int i = 0; i < uuidList.length; i++) {
      IUInstance instance = getIUInstance(uuidList[i]);
      
      if (instance == null) {
        return;
      } else if (deleteOperation) {
        remove(uuidList[i]);
        continue;
      }
      relationships = 
         IURegView.getRelationshipList(instance.getInstanceID(), null, rellist, rolelist);

      // An instance with no Fixes or Supersedes relationship as source is dropped from the model.
      if (relationships.size() == 0) {
        remove(uuidList[i]);
      } else {
        Iterator itr = relationships.iterator();
        while (itr.hasNext()) {
          Relationship rel = (Relationship)itr.next();
          // A sink of type ResourceInstance removes the entry, yet the loop goes on, so a later
          // relationship can still put the UUID back through update.
          if (rel.getSink().getType().equals("ResourceInstance")){
            remove(uuidList[i]);
            continue;
          }
          if ("HasComponents".equals(rel.getType()) ||
              "Deploys".equals(rel.getType())) {
            continue;
          } else {
            Object memberID = rel.getSink().getID();
            InstanceID sinkInstID = new InstanceID(memberID.toString());
            // An IU that supersedes a fix keeps its current entry for that relationship.
            if ((instance.getInstanceID().getType().equals(InstanceID.TYPE_IU)) &&
                  (rel.getType().equals("Supersedes")) && (sinkInstID.getType().equals(InstanceID.TYPE_FIX))) {
              continue;
            }
            else {	
              IUInstance ci = 
                  iuTypeDB.readIUInstanceForInstanceID(new InstanceID(memberID.toString()));
              if (ci != null) {
                // Each readable sink replaces the entry in turn, so the last matching relationship
                // decides which instance stays under this UUID.
                update(uuidList[i], ci);
              }
            }
          }
        }
      }
    }
    log.traceExit(CLASS_NAME, METHOD);
  }

  /**
   * deleteFamily.
   */
  public void deleteFamily() {
    model.clear();
  }
  
  /**
   * Persist the model to the database.
   * @param delete Set to true if the model is being deleted, in which case errors are only traced;
   *     set to false to rethrow errors.
   */
  public synchronized void persist(boolean delete) {
    final String METHOD = "persist";
    log.traceEntry(CLASS_NAME, METHOD);

    try {
      Collection c = model.values();
      iuTypeDB.removeFamily(familyUID);
      Iterator i = c.iterator();
      while (i.hasNext()) {
        IUInstance iu = (IUInstance)i.next();
        // Every member must carry a RootIUTypeID as its root type, otherwise the cast throws
        // ClassCastException, which is handled like any other runtime error.
        iuTypeDB.addFamilyMember(familyUID, iu.getInstanceID(), (RootIUTypeID)iu.getRootTypeID());
      }
    } catch (RuntimeException e) {
      log.traceException(CLASS_NAME, METHOD, e);
      // On delete, errors are only traced, and the family may be left partly written.
      if (!delete) {
        log.traceExit(CLASS_NAME, METHOD);
        throw e;
      }
    }
    log.traceExit(CLASS_NAME, METHOD);
  }
}
