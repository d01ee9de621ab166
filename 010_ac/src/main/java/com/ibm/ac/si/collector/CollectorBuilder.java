/*
 * Assembles an ordered list of progress steps and then runs them in that order while reporting
 * progress. Each collector step is added together with a parsing step for its type, name and
 * version, which directly follows it. Steps come either from registry definitions filtered by
 * batch or realtime mode, or from discovery signatures grouped by collector. collect first clears
 * stale run times when the stats properties ask for a full refresh, then decides once via
 * needsCacheRefresh whether caches are flushed and stats kept. It starts a progress manager thread
 * over a snapshot of the list and executes each step, counting collector failures instead of
 * stopping. reset empties the list between builds.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Handles building of collectors for various targets.
 */
public class CollectorBuilder {
   final static String COPYRIGHT_NOTICE =
   "(C)Copyright IBM Corp. 2003, 2005";
   private static final String CLASSNAME = "CollectorBuilder";
   private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPOINT_LOGGER_ID);
   
   private int totalErrors = 0;
   private int total = 0;
   private int completed = 0;
   
   /** 
    * List that holds NamedCollectors, ParsingStep and possibly more. 
    */
   private List collectors = new ArrayList();
   
   /**
    * Each builder gets its own registry from the factory.
    */
   private ICollectorRegistry collRegistry = CollectorRegistryFactory
         .createCollectorRegistry();

    /**
     * May be null; needsCacheRefresh then treats installed software as not reported.
     */
    private final SIRuntimeInternal rt;
   
   /**
    * Construct the CollectorBuilder for the given runtime.
    */
   public CollectorBuilder(SIRuntimeInternal rt)
   {
       this.rt = rt;
   }
   

   
   /**
    * Removes any collectors.
    */
   public void reset()
   {
      collectors.clear();
   }
   
   public boolean isEmpty()
   {
      return collectors.size() < 1;
   }
   
   /**
    * Builds collectors of the given type.
    * 
    * @param types
    * @param batch
    * @param realtime
    * @throws CollectionFailedException
    */
   public void buildCollector(String [] types, boolean batch, boolean realtime) throws CollectionFailedException
   {
       // A null filter is handed to every collector step created.
       buildCollector(types, batch, realtime, null);
   }
   
   /**
    * Builds collectors of the given type.
    * 
    * @param types
    * @param batch
    * @param realtime
    * @throws CollectionFailedException
    */
   public void buildCollector(String [] types, boolean batch, boolean realtime, List filter) throws CollectionFailedException
   {
      final String METHOD = "buildCollector(String [] types, boolean collectBatch, boolean collectRealtime, List filter)";
      final String IS = "InstalledSoftware";
      if (log.isLogging(LogUtil.DEBUG_MAX))
         log.traceEntry3(CLASSNAME, METHOD,
               new Object[] { Arrays.asList(types), String.valueOf(batch), String.valueOf(realtime),
                     filter });
      
      CollectorDefinition defs[] = null;
      ICollector col = null;
      int i = 0;
      try{
         // A null or empty result becomes CollectorTypeNotFoundException, the one exception
         // rethrown unwrapped below.
         defs = collRegistry.getCollectorDefinitionsByType(types);
         if (defs == null || defs.length == 0)
           throw new CollectorTypeNotFoundException("OstpTypeNotFound", null);
         for (i = 0; i< defs.length; i ++) {
            String collectorName = defs[i].getName();
            String collectorVer = defs[i].getVersion();
            String type = defs[i].getType();
            // execution mode 0 is batch, 1 is realtime
            if ( (defs[i].getExecutionMode() == CollectorDefinition.EXEC_MODE_BATCH &&
                    batch) 
                    || 
                    (defs[i].getExecutionMode() == CollectorDefinition.EXEC_MODE_REAL_TIME &&
                    realtime)) {
                // Definitions whose mode matches no enabled flag are skipped: with batch true and
                // realtime false only batch definitions are used, and with both false nothing is
                // added and no error is raised.
                col = createCustomActionCollector(defs[i].getXML(), collectorName);
                CollectorStep step = CollectorFactory.createCollector(
                                    collectorName,
                                    type,
                                    collectorName,
                                    collectorVer,
                                    col,
                                    filter);
                if (log.isLogging(LogUtil.DEBUG_MAX))
                           log.trace3(CLASSNAME, METHOD, 
                                   "adding collector " + step);
                collectors.add(step);
                if (log.isLogging(LogUtil.DEBUG_MAX))
                     log.trace3(CLASSNAME, METHOD, 
                             "adding parsing step for " + type + ", " + collectorName
                             + ", " + collectorVer);
                // Added right after its collector so collect runs each collector before its
                // parsing step.
                buildParsingStep(type, collectorName, collectorVer);
            }
         }
      } catch (CollectorTypeNotFoundException t) {
        throw t;
      } catch (Throwable t)
      {
         // Any other failure is wrapped, and steps added for earlier definitions stay in the list.
         throw new CollectionFailedException(t);
      }
      log.traceExit(CLASSNAME, METHOD, collectors);
   }
   
   /**
    * Builds collector(s) based on the passed in name and versions.
    * 
    * @param name the name of the signatures to match
    * @param minVersion
    * @param maxVersion
    * @throws CollectionFailedException
    */
   public void buildCollector(String name, 
                                Version minVersion, 
                                Version maxVersion) throws CollectionFailedException
   {
      final String METHOD = "buildCollector(String name, Version minVersion, Version maxVersion)";
      log.traceEntry(CLASSNAME, METHOD, new Object[] {name, minVersion, maxVersion});                  
    
      SignatureData [] sigs = null;
      int i = 0;
      List l = null;
      HashMap map = null;
      ICollector col = null;
      Iterator it = null;
      try
      {
         // A null result returns without adding steps; an empty array gives an empty map, which
         // adds nothing either.
         sigs = CollectorDB.instance("collectordb").getMatchingSignatures(name, minVersion, maxVersion);
         if (sigs == null)
            return;

         // Used as a set of steps; the values are only placeholders.
         map = new HashMap();
         HashMap lists = new HashMap();
         for (i = 0; i < sigs.length; i++)
         {
            col = sigs[i].getCollector();
            // Lists are looked up by ICollector, so signatures that share a collector share one
            // list and one step.
            l = (List) lists.get(col);
            // Lists are keyed by collector, so only the first signature for a collector creates a
            // step, using its own signature type's processor fields. For signatures A and B on
            // collector c1 and C on c2, two steps are made, with data lists [A, B] and [C].
            if (l == null)
            {
               l = new ArrayList();
               lists.put(col, l);
               SignatureType sType  = sigs[i].getSignatureType();
               map.put(
                    CollectorFactory.createCollector(
                    "DiscoverySignatures", 
                    sType.getProcessorType(), 
                    sType.getProcessorName(), 
                    sType.getProcessorVersion(), 
                    col, 
                    l), 
                    "");
            }
            l.add(sigs[i].getSignatureData());
         }
         i = 0;
         // HashMap order is not defined, so the order among these steps can vary, though each
         // still precedes its parsing step.
         for ( it = map.keySet().iterator(); it.hasNext(); )
         {
            // The factory result must be a NamedCollector to supply the name and version for the
            // parsing step.
            NamedCollector collector = (NamedCollector) it.next();
            if (log.isLogging(LogUtil.DEBUG_MAX))
               log.trace3(CLASSNAME, METHOD, 
                       "adding collector " + collector);
            String collectorName = collector.getCollectorName();
            String collectorVer = collector.getCollectorVersion();
            collectors.add(collector);
            if (log.isLogging(LogUtil.DEBUG_MAX))
                 log.trace3(CLASSNAME, METHOD, 
                         "adding parsing step for " + "DiscoverySignatures" + ", " + collectorName
                         + ", " + collectorVer);
            buildParsingStep("DiscoverySignatures", collectorName, collectorVer);

         }
         
      } catch (Exception e)
      {
         // Steps added before the failure remain in the list.
         throw new CollectionFailedException(e); 
      }
      log.traceExit(CLASSNAME, METHOD, collectors);
   }

   private void buildParsingStep(String PARSING_TYPE, String name,
         String version) {
      final String PARSING_STEP = "parsingStep";
      collectors.add(new ParsingStep(PARSING_STEP, PARSING_TYPE, name, version));
   }
   
   
   
   /**
    * Returns true, if the collection needs to repopulate the cache for this collector or any other
    * collector already added.
    * 
    * If the runtime reports installed software then it forces a full collection.
    * 
    * @throws IOException exception reading from the properties
    */
    public boolean needsCacheRefresh ()throws IOException
    {
       final String METHOD = "needsCacheRefresh()";
       // Starts true when the runtime reports installed software. The loop stops at the first step
       // that needs a refresh, so with steps false, true, false the third is never asked.
       boolean result = rt != null ? rt.getSoftwareInstalled() : false;
       for (int i = 0; !result && i < collectors.size(); i++)
       {
          // Every entry, parsing steps included, must be a ProgressStep.
          ProgressStep nextStep = (ProgressStep)collectors.get(i);
          if ( nextStep.needsCacheRefresh())
             result = true;
       }
       log.traceExit3(CLASSNAME, METHOD, String.valueOf(result));       
       return result;
    }
   
   /**
    * Runs the collectors.
    * 
    * @param callback
    * 
    * @throws CollectionFailedException
    */
   public void collect(CollectionResultsHandler callback)
   throws CollectionFailedException
   {
      final String METHOD = "collect(IndirectResourceManager callback)";
      log.traceEntry(CLASSNAME, METHOD, callback);                  
      
      // Runs before needsCacheRefresh and before the progress manager takes its snapshot of the
      // steps.
      resetRealtimeRefreshTimes();
      int i = 0;
      boolean sendEvents = false;
      
      // check for refresh before creating the thread
      try {
          // Decided once per run and used for flushing caches, recording stats and configuring the
          // progress manager.
          sendEvents = needsCacheRefresh();

      } catch (IOException t) {
          throw new CollectionFailedException(t);
      }
      
      // The manager thread is started before any step executes.
      CollectorProgressManager progressManager = 
          createProgressManager(sendEvents);

      try
      {
         log.trace3(CLASSNAME, METHOD, "Preparing to run the following collectors: " + 
               " " + collectors);
         // event types: 1 started, 2 incremental, 3 completed
         progressManager.sendProgressStepEvent(1);
         for (i = 0; i< collectors.size(); ++i) {
            ProgressStep nextStep = (ProgressStep) collectors.get(i);
            long start = System.currentTimeMillis();
            progressManager.signalProgressStepStart(start);
            try {
                // Caches are flushed only on a refresh run and only for named collectors, not
                // parsing steps.
                if(sendEvents) {
                    if (nextStep instanceof NamedCollector) {
                        ((NamedCollector) nextStep).flushCache();
                    }
                }
                nextStep.execute(callback);
                long stop = System.currentTimeMillis();
                if(sendEvents) 
                    nextStep.updateProgressStepStats(stop, stop - start);
                progressManager.incrementCompletedCount();
                // Parsing steps count as completed but send no incremental event.
                if (! (nextStep instanceof ParsingStep))
                    progressManager.sendProgressStepEvent(2);
            } catch (CollectionFailedException t) {
              // A step's CollectionFailedException is counted and the loop continues; any other
              // throwable ends the loop, is counted and is wrapped.
              log.traceException(CLASSNAME, METHOD, t);
              progressManager.incrementErrorCount();
            }           
         }
      }catch (Throwable t)
      {
          progressManager.incrementErrorCount();
          throw new CollectionFailedException(t, 
                "collector_builder_failed_error",
                new String[] {t.toString()});
      }
      finally {
          try {
              // The completed event is sent even after a failure; if it fails, its wrapped
              // IOException replaces any exception from the loop.
              progressManager.sendProgressStepEvent(3);
          } catch (IOException e) {
              progressManager.incrementErrorCount();
              throw new CollectionFailedException(e, 
                  "collector_builder_failed_error",
                  new String[] {e.toString()});
          }
      }
      log.traceExit(CLASSNAME, METHOD);

   }

    /**
     * Creates a progress manager for the current collectors and starts it on a new thread.
     * 
     * @param refresh whether progress events are sent
     * @return the started progress manager
     */
    public CollectorProgressManager createProgressManager(boolean refresh) {
        // add the task w/ a progress mgr
        CollectorProgressManager progressManager = new CollectorProgressManager(
                (ProgressStep[]) (collectors.toArray(new ProgressStep[collectors.size()])), 
                refresh);
        
        // The array is a copy of the list at this moment, so later changes to the list do not
        // reach the manager.
        new Thread(progressManager).start();
        return progressManager;
    }



    
    /**
     * When acde.collector.refresh.needed is true, sets every matching .lastrun property of
     * realtime InstalledSoftware collectors to 0, stores the flag as false and saves; otherwise
     * the properties are left unchanged.
     */
    private void resetRealtimeRefreshTimes() throws CollectionFailedException
    {
        final String METHOD = "resetRealtimeRefreshTimes()";
        final String INSTALLED_SOFTWARE = "InstalledSoftware";
        
        Properties props = null;

        try {
            props = BaseProgressStep.getCollectorStatsProperties();
            String fullRefresh = props.getProperty("acde.collector.refresh.needed");
            log.trace3(CLASSNAME, METHOD, 
                    "acde.collector.refresh.needed=" + fullRefresh);
            // Boolean.valueOf gives true only for "true" in any case, so a missing or other value
            // skips the reset.
            if (Boolean.TRUE.equals(Boolean.valueOf(fullRefresh))) {
                log.trace3(CLASSNAME, METHOD, 
                    "force refresh is required, a host operation ran since the last refresh");
                CollectorDefinition defs[] = null;
                ICollector col = null;
                int i = 0;
                defs = collRegistry.getCollectorDefinitions();
                if (defs != null && defs.length > 0) {
                    final String TIME = ".time";
                    final String LAST_RUN = ".lastrun";
                    final String ZERO = "0";
                    List names=new ArrayList();
                    for (i = 0; i < defs.length; ++i) {
                       // execution mode 1 is realtime
                       if ( defs[i].getExecutionMode() == CollectorDefinition.EXEC_MODE_REAL_TIME 
                                    && INSTALLED_SOFTWARE.equals(defs[i].getType())) {
                           names.add(defs[i].getName());
                       }
                   }
                   if (names.size() > 0) {
                       Enumeration propNames = props.propertyNames();
                       while(propNames.hasMoreElements() ) {
                           String nextPropertyName = (String) propNames.nextElement();
                           for (i = 0; i < names.size(); i++) {
                               // A prefix match: for a collector named sw both sw.lastrun and
                               // swx.lastrun are reset.
                               if (nextPropertyName.startsWith((String) names.get(i)) && nextPropertyName.endsWith(LAST_RUN)) {
                                   props.setProperty(nextPropertyName, ZERO);
                                   log.trace3(CLASSNAME, METHOD, 
                                           "reset run time for " + nextPropertyName);
                               }
                           }
                       }
                   }
                   
                } 
                // The flag is cleared and saved even when no definitions or names matched, so a
                // set flag triggers this only once.
                props.setProperty("acde.collector.refresh.needed", "false");
                BaseProgressStep.saveCollectorStatsProperties(props);
            }
        }
        catch (IOException e) {
            throw new CollectionFailedException(e);
        }
    }

    /**
     * Only an exact, case-sensitive match on one of the three names gives the CIT variant; every
     * other name gets a plain CustomActionCollector.
     */
    private ICollector createCustomActionCollector(String xml, String name) {
        final String[] CIT_NAMES = {"vpdcollector", "sdcollector", "filecollector"};
        ICollector result = null;
        for (int i =0; i < CIT_NAMES.length; i++) {
            if (CIT_NAMES[i].equals(name)) {
                result = new CITCustomActionCollector(xml, name);
                break;
            }
        }
        if (result == null)
            result =  new CustomActionCollector(xml, name);
        return result;
    }
}
