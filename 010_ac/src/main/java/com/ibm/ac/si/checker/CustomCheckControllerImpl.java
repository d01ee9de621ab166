package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.cm.ExecuteCheckCommand;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.DirectionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.MapType;
import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheckArtifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ParameterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs a custom check artifact from the IU against each physical target and records a selection
 * for every target whose check code sets "checkResult" to "true".
 */
class CustomCheckControllerImpl extends BaseCheckControllerImpl
{


   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
   private static final String CLASSNAME = "CustomCheckControllerImpl"; //$NON-NLS-1$
   /**
    * Name of the output variable the check code must set; it is always requested and is never
    * copied into the IU variable context.
    */
   private static final String CHECK_RESULT_VAR_NAME = "checkResult"; //$NON-NLS-1$

   private LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);




   public CustomCheckControllerImpl(CustomCheck chk)
   {
      super(chk);
      String METHOD = "CustomCheckControllerImpl"; //$NON-NLS-1$

      log.traceEntry(CLASSNAME, METHOD, chk);
      log.traceExit(CLASSNAME, "CustomCheckControllerImpl"); //$NON-NLS-1$
   }

   /**
    * @see com.ibm.ac.si.checker.BaseCheckControllerImpl#elementaryCheck(com.ibm.ac.si.checker.CheckResult,
    *  com.ibm.ac.si.checker.CheckData)
    */
   public void elementaryCheck(CheckResult result, CheckData data) throws CheckException
   {
      String METHOD = "elementaryCheck"; //$NON-NLS-1$
      log.traceEntry(CLASSNAME, METHOD, new Object[]
      {
         result, data
      });

      CustomCheck chk = (CustomCheck)check;
      IUDeploymentDescriptor iudd = EMFUtil.getIUDD(chk);
      // A null artifact is not thrown as an error; it is recorded as a CheckException on the
      // result so the caller still gets a result.
      CustomCheckArtifact artifactDef = iudd.getCustomCheckArtifact(chk.getArtifactIdRef());
      log.trace3(CLASSNAME, METHOD, "CustomCheckArtifact = " + artifactDef); //$NON-NLS-1$
      if (artifactDef != null)
      {
         String[] mrids = data.getPhysicalTargets(check);
         if (mrids == null)
         {
            // A null target list becomes empty, so executeCheck runs no targets and clears the
            // result's exception instead of failing.
            mrids = new String[0];
         }
         executeCheck(artifactDef, result, mrids);
      } else
      {
         // Create a CheckException and record it in the result because the
         // artifact ID could not be found.
         CheckException cEx =
            new CheckException(
               CLASSNAME,
               METHOD,
               "The custom check artifact " + chk.getArtifactIdRef() + " could not be found",
               "ArtifactIDNotFound",
               new String[] { chk.getArtifactIdRef()});
         log.trace1(CLASSNAME, METHOD, "CheckException:  The custom check artifact " + chk.getArtifactIdRef()
            + " could not be found");
         result.setCheckException(cEx);
      }

      log.trace2(CLASSNAME, METHOD, "result = " + result); //$NON-NLS-1$
      log.traceExit(CLASSNAME, METHOD);
   }

   /**
    * 
    * @param artifactDef the custom check artifact that specifies the code to run for this check
    * @param result the result that receives the selections and any check exception
    * @param mrids the physical targets to run the check against
    * @throws CheckException 
    */
   public void executeCheck(CustomCheckArtifact artifactDef, CheckResult result, String[] mrids) throws CheckException
   {
      String METHOD = "executeCheck"; //$NON-NLS-1$
      log.traceEntry(CLASSNAME, METHOD, new Object[]
      {
         artifactDef, result, Arrays.asList(mrids)
      });

      CustomCheck chk = (CustomCheck)check;
      // eprs is indexed in step with mrids, so both arrays must have the same length and order.
      EndpointReference[] eprs = CheckerUtil.getEPRs(mrids);

      CheckException cEx = null;

      // Get the parameter definitions for the service.
      Maps paramMaps = artifactDef.getParameterMaps();

      // IN parameter values, evaluated once and then copied for each target so per-target
      // additions never leak between targets.
      Map baseProps = new HashMap();

      // Keyed by external name (what the check code sets) with the internal IU variable name as
      // value; OUT values are written back under the internal name.
      Map outParamMap = new HashMap();
      if (paramMaps != null)
      {
         log.trace2(CLASSNAME, METHOD, "custom check definition has " + paramMaps.getMap().size() + " parameter maps."); //$NON-NLS-1$ //$NON-NLS-2$

         List maps = paramMaps.getMap();
         for (int i = 0; i < maps.size(); i++)
         {
            MapType map = (MapType)maps.get(i);
            String varName = map.getInternalName();
            if (DirectionType.IN_LITERAL.equals(map.getDirection()))
            {
               // evaluate the parameter value
               log.trace2(CLASSNAME, METHOD, "Evaluating IN parameter " + varName); //$NON-NLS-1$
               String value;
               // Wrapping the name in "$(...)" makes evaluate resolve it as a variable reference
               // rather than a literal.
               value = evaluate("$(" + varName + ")", runtime); //$NON-NLS-1$ //$NON-NLS-2$

               // Put the param in the custom check var context regardless
               // of whether a result was returned.
               log.trace2(CLASSNAME, METHOD, "IN parameter: " + varName + "=" + value); //$NON-NLS-1$ //$NON-NLS-2$
               // A null value is still stored, so the check code always sees every declared IN
               // parameter.
               baseProps.put(varName, value);
            } else
            {
               // The map is for an OUT parameter. Don't evaluate the variable.
               log.trace2(CLASSNAME, METHOD, "OUT parameter: " + varName); //$NON-NLS-1$
               outParamMap.put(map.getExternalName(), varName);
            }
         }
      }

      // The outParams Map is for output parameters.  All values will be set to null.
      final HashMap outParams = new HashMap();
      Iterator it = outParamMap.keySet().iterator();
      while (it.hasNext())
      {
         // Every OUT key is preset to null so the check code has a slot to fill; a key it leaves
         // unset is later written back as null.
         outParams.put(it.next(), null);
      }
      // Added after the OUT keys so checkResult is requested even when no OUT map declares it.
      outParams.put(CHECK_RESULT_VAR_NAME, null);

      // The baseProps map is for the input parameters.
      log.trace2(CLASSNAME, METHOD, "baseProps = " + baseProps); //$NON-NLS-1$
      log.trace2(CLASSNAME, METHOD, "outParams = " + outParams); //$NON-NLS-1$

      // Run the custom check code for each eprs (each target).
      for (int i = 0; i < eprs.length; i++)
      {
         // A failure on one target is caught so the remaining targets are still checked; only the
         // last failure survives in cEx.
         try
         {
            // Add the run-time check parameters.  The check parameters get
            // prioritiy over the parameters from the invocation definition.
            List params = chk.getParameter();
            // Reset every output value to null so no value from an earlier target remains.
            Iterator outIt = outParams.keySet().iterator();
            while (outIt.hasNext())
            {
               outParams.put(outIt.next(), null);
            }
            // Check parameters are applied after the artifact's IN values, so a check parameter
            // with the same name wins.
            HashMap inVars = new HashMap(baseProps);
            // evaluate the parameters, put the result table
            // and add each parameter to the custom check var mapping.
            for (int j = 0; j < params.size(); j++)
            {
               ParameterType param = (ParameterType)params.get(j);
               String paramName = param.getVariableNameRef();
               String paramValue = param.getValue();
               String evaluatedValue = evaluate(paramValue, runtime);
               inVars.put(paramName, evaluatedValue);
            }

            // Run the artifact code for this target
            String mrid = mrids[i];
            HostsCallOut hco = new HostsCallOut()
            {
               public int requestErrorOption(RequestID reqID, Exception e)
               {
                  // Every request error is answered with option 1 rather than being left to the
                  // default handling.
                  return 1;
               }
            };
            //check if this is are the optional 'instanceID' and 'iuTypeID' parameters
            //for OS Dependency check
            if ("mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System".equals(mrids[i])) { //$NON-NLS-1$
               //add fake instanceID, physicalTarget and iuTypeID parameters
               inVars.put("instanceID", new InstanceID("IU", CLASSNAME, //$NON-NLS-1$ //$NON-NLS-2$
                                                       mrids[i], "99.99.99.99", check.getCheckId()) + ""); //$NON-NLS-1$ //$NON-NLS-2$
               // These three values are added only for this exact operating system target, after
               // the check parameters, so they override any parameters of the same names.
               inVars.put("physicalTarget", mrids[i]);
               inVars.put("iuTypeID", IUTypeIDFactory.createIUTypeID(check) + ""); //$NON-NLS-1$ //$NON-NLS-2$
            }

            IMediaReader mr = MediaReaderFactory.createMediaReader(new MediaInfo(EMFUtil.getIUDD(check).getURI()));
            // The files for the custom check code are in this IU.
            RootTypeID rid = IUTypeIDFactory.createRootTypeID(check);
            // Only an IU root can supply the check files; any other root type skips the target
            // silently, with no selection and no exception.
            if (rid instanceof RootIUTypeID)
            {
               log.trace2(CLASSNAME, METHOD, "Executing check command:" + //$NON-NLS-1$
               "rid=" + rid + ",mr=" + mr + ",fileID=" + artifactDef.getFileIdRef() + ",inVars=" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                  inVars + ",outParams=" + outParams + ",hco=" + hco); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               ExecuteCheckCommand cmd =
                  new ExecuteCheckCommand(rid, mr, artifactDef.getFileIdRef(), inVars, outParams, hco);
               cmd.execute();

               log.trace2(
                  CLASSNAME,
                  METHOD,
                  "Executed custom check via executeCheck().Return value=" + outParams); //$NON-NLS-1$

               // The outParams have been loaded with the result values from the 
               // check code run. Set them into the IU variable context.
               VariableService varServ = AbstractHostsUtil.getVariableService();
               IUTypeID varCntxID = IUTypeIDFactory.createIUTypeID(check);
               List outNames = new ArrayList(outParamMap.keySet());
               for (int j = 0; j < outNames.size(); j++)
               {
                  String externalName = (String)outNames.get(j);
                  String internalName = (String)outParamMap.get(externalName);
                  // Skip the check result variable.
                  if (!CHECK_RESULT_VAR_NAME.equals(externalName))
                  {
                     String newValue = (String)outParams.get(externalName);
                     log.trace2(
                        CLASSNAME,
                        METHOD,
                        "Setting OUT param map for " + getVariableContext(runtime) + ", varName=" //$NON-NLS-1$ //$NON-NLS-2$
                           + internalName + ", value=" + newValue); //$NON-NLS-1$
                     // Written as a constant in the check's IU context, so every target overwrites
                     // the previous target's value and the last one remains.
                     varServ.getVariableContext(varCntxID).putConstant(internalName, newValue);
                     log.trace3(CLASSNAME, METHOD, "Successfully set OUT param value: [" + internalName + "," //$NON-NLS-1$ //$NON-NLS-2$
                        + newValue + "]"); //$NON-NLS-1$
                  }
               }

               log.trace2(CLASSNAME, METHOD, "For custom check " + check + " checkResult variable=" //$NON-NLS-1$ //$NON-NLS-2$
               + outParams.get(CHECK_RESULT_VAR_NAME));

               // Get the check result.  It should be either "true" or "false".
               String checkResultVar = (String)outParams.get(CHECK_RESULT_VAR_NAME);
               log.trace2(CLASSNAME, METHOD, "checkResult variable = " + checkResultVar); //$NON-NLS-1$
               // Any value other than "true" in any case, including null, counts as failure, and
               // no failed selection is recorded.
               if ("true".equalsIgnoreCase(checkResultVar)) //$NON-NLS-1$
               {
                  log.trace3(CLASSNAME, METHOD, "Custom check was successful for " + mrid); //$NON-NLS-1$
                  Selection sel = new Selection(mrid);
                  result.addSelection(sel);
               }

            } else
            {
               log.trace1(CLASSNAME, METHOD, "Unexpected container for custom check"); //$NON-NLS-1$
            }

         } catch (Exception ex)
         {
            log.trace1(
               CLASSNAME,
               METHOD,
               "An exception occurred while executing  a custom check. " + //$NON-NLS-1$
                  "Processing will continue.  Details follow."); //$NON-NLS-1$
            log.traceException(CLASSNAME, METHOD, ex);
            cEx =
               new CheckException(CLASSNAME, METHOD, ex, "ProblemExecutingCustomCheck", //$NON-NLS-1$
               new String[] { check.getCheckId()});
         }

      }

      // Always set, so a successful run stores null and clears any earlier exception on the
      // result; with several failures only the last is kept.
      result.setCheckException(cEx);

      log.traceExit(CLASSNAME, METHOD);
   }





}
