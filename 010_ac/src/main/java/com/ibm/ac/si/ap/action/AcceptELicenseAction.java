package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.Elicense;
import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;

/**
 * This action will accept a license for the specified product, 
 * version of that product, and release/licpgm option.
 * 
 * <p>
 * Can be used only during install.
 * </p>
 */
public class AcceptELicenseAction extends BaseAction
  implements Action, InstallSupport
{

  static final String COPYRIGHT_NOTICE =
      "(C)Copyright Example Corp. 2003, 2005";

  /**
   * Accepting an electronic license is permanent, so rollback leaves it in place.
   */
  public void undo(ActionContext context)
  {
    /* Cannot undo accepting an electronic license */
    return;
  }

  public void undoCompleted(ActionContext context)
  {
    /* Cannot undo accepting an electronic license */
    return;
  }

  public void installCompleted(ActionContext context)
    throws ActionException,
           ServiceException
  {
    /* Nothing to do */
    return;
  }      
            
  /**
   * Builds an Elicense from the product ID, licpgm option and version and accepts its software
   * license. A false result is treated as a failure. Every exception raised here is wrapped in an
   * OSTPActionException with the key "install_error". The action's toString() is traced first so
   * the failing product can be identified.
   */
  public void install(ActionContext context)
    throws ActionException,
           ServiceException
  {
    
    final String METHOD = "install";

    try
    {
      AS400 sysCmd = new AS400();
      sysCmd = os400ObjectCoordinator.getAS400Object();
      
      Elicense elicense = new Elicense(getProductId(),getLicpgmOption(),getVersion());
      
      if(!elicense.setAccptSwLicense())
      {
        throw new ServiceException();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log.trace1(CLASSNAME, METHOD, this.toString());
      throw new OSTPActionException(CLASSNAME, METHOD, ex, "install_error");
    }
    
  }
  /**
   * The set of attributes for the license program product.
   */
  protected static final String PRODUCT_ID_EDEFAULT = null;

  /**
   * Product ID, version and option all default to null. They are not checked here and go to
   * Elicense exactly as set.
   */
  protected String productId = PRODUCT_ID_EDEFAULT;

  protected static final String VERSION_EDEFAULT = null;

  protected String version = VERSION_EDEFAULT;

  protected String licpgmOption = null;

  /**
   * Get the ID of the PP that this action is acting upon
   * 
   * @return productID
   */
  public String getProductId()
  {
    return productId;
  }

  public void setProductId(String newProductId)
  {
    productId = newProductId;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String newVersion)
  {
    version = newVersion;
  }

  public void setLicpgmOption(String newLicpgmOption)
  {   
    licpgmOption = newLicpgmOption;
  }

  public String getLicpgmOption()
  {
    return licpgmOption;
  }
     
  /**
   * Reports all three license attributes. install() traces this text on failure, so it should keep
   * identifying the product, version and option.
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (productId: ");
    result.append(productId);
    result.append(", version: ");
    result.append(version);
    result.append(", option: ");
    result.append(licpgmOption);
    result.append(')');
    return result.toString();
  }
  
  protected static LogUtil log =
    LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
  
  private static final String CLASSNAME = "AcceptELicenseAction";
  
  private static final String BUILD_ID =
    "workspace/si/src/com/ibm/ac/si/ap/action/AcceptELicenseAction.java, si_ostp, si_121_10";

}
