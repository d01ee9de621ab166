/*
 * Prints the parameter variables of the first root installable-unit instance found in the IU
 * registry. main finds that root, reads its deployment descriptor back from the registry and
 * passes both to buildParameterOverrides, which calls getVariables. getVariables walks
 * HasComponents relationships depth-first, using getParameterVariables for each instance and
 * getInstanceData to resolve each child ID. The merged map is stored as overrides under the root
 * type ID and read back for printing. The exit status is 1 when no root instance exists and 2 on a
 * registry error.
 */
package com.ibm.ac.si.cm.cli;

import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class IUVars {
  private static final int RETURN_SUCCESS = 0;
  private static final int RETURN_IU_NOT_FOUND = 1;
  private static final int RETURN_FAILURE = 2;

  public static void main(String[] args) {
    try {
      IURegistryView registry = IURegistryFactory.createIURegistryView();

      IUInstanceData data = null;
      // Every filter is null, so all software instances are listed, in the order the registry
      // returns them.
      SoftwareInstanceData[] roots =
        registry.listSoftwareInstanceDataByUUID(
          null,
          null,
          null,
          null,
          null);
      if (roots.length > 0) {
        // The loop stops at the first instance whose type ID is a root type, so any later roots
        // are ignored.
        for (int i = 0; i < roots.length && data == null; i++) {
          if (roots[i].getIUInstance().getIUTypeID() instanceof RootIUTypeID) {
            data = roots[i];
          }
        }
      }

      if (data == null) {
        System.out.println("Unable to find an instance of a RootIU.");
        System.exit(RETURN_IU_NOT_FOUND);
      }

      IUDeploymentDescriptor deploymentDescriptor =
        DependencyCheckerFactory
          .createDependencyChecker()
          .parseDeploymentDescriptor(
          new MediaInfo(
            "iuregistry://" + data.getIUInstance().getRootIUTypeID()));

      ParameterOverrides overrides =
        buildParameterOverrides(deploymentDescriptor, data);
      // Variables are filed and fetched under the same root type ID, so this map holds what
      // getVariables collected.
      Map vars =
        overrides.getValues(deploymentDescriptor.getRootIUTypeID());
      // getValues gives null for a root without overrides: no variables then
      if (vars == null) vars = new HashMap();

      Set varNames = vars.keySet();
      if (varNames.size() > 0) {
        System.out.println(
          "Variables defined for instance "
            + data.getIUInstance().getInstanceID());
        Iterator iter = varNames.iterator();
        while (iter.hasNext()) {
          String name = (String)iter.next();
          String value = (String)vars.get(name);

          System.out.println("\t" + name + " = " + value);
        }
      } else {
        System.out.println(
          "No variables found for root instance "
            + data.getIUInstance().getInstanceID());
      }
    } catch (SIException sie) {
      System.out.println(
        "There was a problem retrieving variables from the IU Registry:");
      sie.printStackTrace(System.out);
      System.exit(RETURN_FAILURE);
    }
  }

  private static ParameterOverrides buildParameterOverrides(
    IUDeploymentDescriptor iudd,
    IUInstanceData data)
    throws com.ibm.ac.si.nls.SIException {
    Map vars = getVariables(iudd, data);

    ParameterOverrides overrides = new ParameterOverrides();

    Set varNames = vars.keySet();
    Iterator iter = varNames.iterator();
    while (iter.hasNext()) {
      String name = (String)iter.next();
      String value = (String)vars.get(name);
      overrides.addOverride(iudd.getRootIUTypeID(), name, value);
    }

    return overrides;
  }

  private static Map getVariables(
    IUDeploymentDescriptor iudd,
    IUInstanceData data)
    throws com.ibm.ac.si.nls.SIException {
    Map vars = getParameterVariables(iudd, data);

    InstanceID instanceID = data.getIUInstance().getInstanceID();

    // Only HasComponents relationships whose source is this instance count, with IDs compared by
    // their string forms, and only children of type IU or Fix are followed.
    Iterator relationships = Arrays.asList(data.getRelationships()).iterator();
    while (relationships.hasNext()) {
      Relationship rel = (Relationship)relationships.next();

      if ("HasComponents".equals(rel.getType())
        && rel.getSource().getID().toString().equals(instanceID.toString())) {
        InstanceID childID = new InstanceID(rel.getSink().getID().toString());
        if (childID.getType().equals("IU")
          || childID.getType().equals("Fix")) {
          // Because putAll runs after the parent's own variables are gathered, a child's value
          // replaces a same-named parent value, and a later child replaces an earlier one. For
          // parent {A=1} and child {A=2, B=3} the result is {A=2, B=3}.
          vars.putAll(
            getVariables(
              iudd,
              getInstanceData(childID, iudd.getRootIUTypeID())));
        }
      }
    }

    return vars;
  }

  private static Map getParameterVariables(
    IUDeploymentDescriptor iudd,
    IUInstanceData data)
    throws com.ibm.ac.si.nls.SIException {
    Map allVars = data.getVariables();
    Map vars = new HashMap();

    // A value is kept only when the IU declares that variable and the declaration has a parameter.
    // For declarations A (with a parameter) and B (without) and instance values {A=1, B=2, C=3},
    // the result is {A=1}. An element that is not an InstallableUnit yields an empty map.
    EObject iu = iudd.getEObject(data.getIUInstance().getIUTypeID());
    if (iu instanceof InstallableUnit) {
      VariablesType variables = ((InstallableUnit)iu).getVariables();
      if (variables != null) {
        List varDecls = variables.getVariable();

        for (int i = 0; i < varDecls.size(); i++) {
          Variable varDecl = (Variable)varDecls.get(i);
          if (allVars.containsKey(varDecl.getName())
            && varDecl.getParameter() != null) {
            vars.put(varDecl.getName(), allVars.get(varDecl.getName()));
          }
        }
      }
    }

    return vars;

  }

  private static IUInstanceData getInstanceData(
    InstanceID instanceID,
    RootIUTypeID rootIUTypeID)
    throws com.ibm.ac.si.nls.SIException {
    IUInstanceData result = null;

    IURegistryView registry = IURegistryFactory.createIURegistryView();

    // Passing the version as both bounds asks for exactly that version. When no software instance
    // matches, fix instances of that name under the root type are searched instead.
    IUInstanceData[] iuData =
      registry.listSoftwareInstanceDataByName(
        instanceID.getName(),
        instanceID.getVersion(),
        instanceID.getVersion(),
        null,
        null);
    if (iuData.length == 0) {
      iuData =
        registry.listFixInstanceDataByName(instanceID.getName(), rootIUTypeID);
    }

    // The first entry whose InstanceID equals the requested one is returned, and with no match the
    // result stays null.
    for (int i = 0; result == null && i < iuData.length; i++) {
      if (instanceID.equals(iuData[i].getIUInstance().getInstanceID())) {
        result = iuData[i];
      }
    }

    return result;
  }
}
