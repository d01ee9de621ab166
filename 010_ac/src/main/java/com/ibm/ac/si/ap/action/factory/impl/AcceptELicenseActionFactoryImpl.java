package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.AcceptELicenseAction;
import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * Builds an AcceptELicenseAction from a document node; product_id and version are required and
 * licpgm_option is optional.
 */
public class AcceptELicenseActionFactoryImpl extends OS400AbstractActionFactory
{

  final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  public static final String ID = "acceptELicense";
  private static final String CLASSNAME =
    "AcceptELicenseActionFactoryImpl";
  private static final String BUILD_ID =
    "workspace/si/src/" +
    "com/ibm/ac/si/ap/action/factory/impl/" + CLASSNAME + ".java, " +
    "si_ostp, " +
    "si_121_10";

  public AcceptELicenseActionFactoryImpl()
  {
    super(ID);
    final String METHOD = "AcceptELicenseFactoryImpl()";

    log.traceEntry(CLASSNAME, METHOD);
	log.traceExit(CLASSNAME, METHOD);
  }

  /**
   *
   * @param actionNode The Node to use to create the Action from
   * @return Action
   * @throws com.ibm.ac.si.ap.action.factory.ActionNotSupportedException
   * @throws com.ibm.ac.si.ap.action.factory.MissingDataException
   * @throws com.ibm.ac.si.ap.action.factory.InvalidDataException
   */
  public Action createAction(Node actionNode)
    throws ActionNotSupportedException,
           MissingDataException,
           InvalidDataException
  {
    final String METHOD = "createAction(Node)";
    log.traceEntry(CLASSNAME, METHOD, actionNode);

    // Rejects nodes of another action type before any field is read.
    validateFactoryCanHandleAction(actionNode);
    AcceptELicenseAction acceptELicenseAction = null;
    acceptELicenseAction = new AcceptELicenseAction();

    // The populate calls throw on the first missing required tag, so no partly built action is
    // returned.
    populateProduct(actionNode, acceptELicenseAction);
    populateVersion(actionNode, acceptELicenseAction);
    populateLicpgmOpt(actionNode, acceptELicenseAction);

    log.traceExit(CLASSNAME, METHOD, acceptELicenseAction);
    return acceptELicenseAction;
  }

  /**
   * Populate the product data for the accept licence 
   * @param actionNode The Node of the Software Image document which defines 
   * the action for which an action object is requied.
   * @param Action The Action object to populate
   */
  private void populateProduct(Node actionNode, final AcceptELicenseAction action)
    throws MissingDataException, InvalidDataException
  {
    final String METHOD = "populateProduct(Node, Action)";
    log.traceEntry(CLASSNAME, METHOD, action);

    // populate the product id
    String productId = null;
    // The required flag is passed here as well, but the explicit null check still throws with the
    // tag name if null is returned.
    Node productidNode = findNodeByName(actionNode, "product_id", true);
    if (productidNode != null) {
	  productId = getTextValueFromNode(productidNode);
	  action.setProductId(productId);
      log.traceExit(CLASSNAME, METHOD, productId);
      return;
    }
	// null productId is considered to be an error
	throw new MissingDataException("product node missing","product_id");
  }

  /**
   * Populate the version for the accept licence
   * @param actionNode The Node of the Software Image document which defines 
   * the action for which an action object is requied.
   * @param Action The Action object to populate
   */
  private void populateVersion(Node actionNode, final AcceptELicenseAction action)
    throws MissingDataException, InvalidDataException
  {
    final String METHOD = "populateVersion(actionNode, Action)";
    log.traceEntry(CLASSNAME, METHOD, action);

	String version = null;
    // populate the version
    Node versionNode = findNodeByName(actionNode, "version", true);
    if (versionNode != null) {
	  version = getTextValueFromNode(versionNode);
      action.setVersion(version);
      log.traceExit(CLASSNAME, METHOD, version);
      return;
	}
	// no version is considered to be an error
	throw new MissingDataException("version node missing","version");
	
  }

  /**
   * Populate the licence program options for the accept licence
   * @param actionNode The Node of the Software Image document which defines 
   * the action for which an action object is requied.
   * @param Action The Action object to populate
   */
  private void populateLicpgmOpt(Node actionNode, final AcceptELicenseAction action)
    throws MissingDataException, InvalidDataException
  {
    final String METHOD = "populateLicpgmOpt(actionNode, Action)";
    log.traceEntry(CLASSNAME, METHOD, action);
	String licpgmOpt = null;
	
	// populate the licence program option
    Node licpgmOptNode = findNodeByName(actionNode, "licpgm_option", true);
	// A missing licpgm_option node passes null as the parent to this lookup.
	Node licpgmOS400Opt = findNodeByName(licpgmOptNode, "OS400Option", true);
    // When no OS400Option is found the licence program option is left unset, which is not an
    // error.
    if (licpgmOS400Opt != null) {
	  licpgmOpt = getTextValueFromNode(licpgmOS400Opt);
	  action.setLicpgmOption(licpgmOpt);
    }
      log.traceExit(CLASSNAME, METHOD, licpgmOpt);
  }
}
