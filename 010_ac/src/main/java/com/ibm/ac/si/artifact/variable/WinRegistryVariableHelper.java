package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.win.WinError;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.ap.service.win.registry.impl.WinRegistryServiceImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;

/** Utility class for performing queries on registry values.
 */
public class WinRegistryVariableHelper {

  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";

  private static final String CLASSNAME = "WinRegistryVariableHelper";
  private final static LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

  protected RegistryPathElements registryPathElements; // alternate representation of the reg key

  protected WinRegistryService registryService = null; // ap service used to perform reg query

  protected static final String KEY_IDENTIFIER_PREFIX = "key";
  protected static final String VALUE_IDENTIFIER_PREFIX = "value";
  protected static final String VALUE_IDENTIFIER_CURRENT = "currentvalue"; //$NON-NLS-1$

  /** Default creator -- obtains the registry service when running on Windows;
   * otherwise the service stays <code>null</code>.
   */
  public WinRegistryVariableHelper() {

    final String METHOD = "WinRegistryVariableHelper()"; //$NON-NLS-1$

    try {
      registryService = getWindowsRegistryService();
    } catch (ServiceInstantiationException sie) {
      // Creation failure is only traced and never rethrown, so a helper object is always
      // constructed.
      LOG.traceException(CLASSNAME, METHOD, sie);
      LOG.traceExit(CLASSNAME, METHOD, "did not instantiate registryService"); //$NON-NLS-1$
    }
  }

  /** Open an existing key within the registry tree.
   * @throws ActionException */
  protected long openRegistryKey(long parentKey, String key)
    throws ActionException
  {
    final String METHOD = "openRegistryKey(long, String)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, new Long(parentKey), key);

    // One-element array used as an out-parameter; regOpenKeyEx writes the opened handle into
    // result[0].
    long[] result = new long[1];
    long returnCode = registryService.regOpenKeyEx(
        parentKey, key, 0, WinRegistryService.KEY_ALL_ACCESS, result);
    // Any nonzero code throws here, so callers only ever get a handle from a successful open.
    checkReturnCode(returnCode, METHOD);

    LOG.traceExit(CLASSNAME, METHOD, new Long(result[0]));
    // The caller owns this handle and must close it.
    return result[0];
  }

  /** Simple check to determine if a registry key exists.
   * @param key registry key
   * @return <code>true</code> if the key exists
   */

  public boolean checkKeyExists(long parentKey, String key) {

    final String METHOD = "checkKeyExists(long, key)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, new Long(parentKey), key);
    // The key is opened with KEY_READ, so a key that exists but cannot be opened with that
    // access also reports false.
    long[] result = new long[1];
    long returnCode = registryService.regOpenKeyEx(
        parentKey, key,  0, WinRegistryService.KEY_READ, result);
    if (returnCode == WinError.ERROR_SUCCESS) {
      // Closes the probe handle at once so the existence check holds no handle open.
      registryService.regCloseKey(result[0]);
      LOG.traceExit(CLASSNAME, METHOD, new Boolean(true));
      return true;
    } else {
      LOG.traceExit(CLASSNAME, METHOD, new Boolean(false));
      return false;
    }
  }

  /** Simple check to determine if a registry value exists.
   * @param value registry value information
   * @return <code>true</code> if the value exists
   * @throws ActionException
   */
  public boolean checkValueExists(RegistryValue value)
    throws ActionException
  {

    final String METHOD = "checkValueExists(RegistryValue)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, value);

    // Query failures come back as a return code on the result instead of an exception, so a
    // missing value gives false rather than throwing.
    value = queryValue(value);
    boolean returnValue = (value.getReturnCode() == WinError.ERROR_SUCCESS);
    LOG.traceExit(CLASSNAME, METHOD, new Boolean(returnValue));
    return returnValue;
  }

  /** Releases the registry handle providing that one exists. */
  private void closeRegistryKey(long keyHandle)
    throws ActionException
  {
    final String METHOD = "closeRegistryKey(long)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, new Long(keyHandle));

    // A zero handle is skipped, so no close call is made for it.
    if (keyHandle != 0) {
      long returnCode = registryService.regCloseKey(keyHandle);
      checkReturnCode(returnCode, METHOD);
    }

    LOG.traceExit(CLASSNAME, METHOD);
  }

  /** Check the return code for success.  If the return code indicates failure, then
   * create a message that includes descriptive text.
   * @throws ActionException
   */
  public void checkReturnCode(long returnCode, String method)
    throws ActionException
  {
    final String METHOD = "checkReturnCode(long, String)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, new Long(returnCode), method);

    // Zero counts as success (ERROR_SUCCESS); any other code becomes an ActionException carrying
    // the numeric code and its system message text.
    if (returnCode != 0) {
      String message = WinError.formatMessage(returnCode);
      throw new ActionException(this, method, null, "registry_error", //$NON-NLS-1$
        new String[] { new Long(returnCode).toString(), message });
    }

    LOG.traceExit(CLASSNAME, METHOD);
  }

  /** Query a value within a key.  The query's return code is stored in the
   * returned value; when no data comes back, the data is empty.
   * @throws ActionException
   */
  public RegistryValue queryValue(RegistryValue value)
    throws ActionException
  {
    final String METHOD = "queryValue(RegistryValue)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, value);

    long[] keyHandle = new long[1];
    // The open code is not checked before the query, so a failed open still runs the query with
    // whatever handle is in keyHandle[0].
    long openCode =registryService.regOpenKeyEx(
        value.getHive(),
        value.getKeyName(),
        0,
        WinRegistryService.KEY_READ, keyHandle);

    long[] type = new long[1];

    String[] data = new String[1];
    long queryCode =registryService.regQueryValueEx(
        keyHandle[0],
        value.getName(),
        type,
        data);

    // A missing result becomes the empty string, so dataBytes has length 0 and the data length is
    // 0.
    if(data[0] == null) data[0] = "";//$NON-NLS-1$
    // Uses the platform default charset, so the byte length can differ from the string length; for
    // example, non-ASCII text may take more bytes than characters.
    byte[] dataBytes = data[0].getBytes();
    byte[] buffer = new byte[dataBytes.length];
    System.arraycopy(dataBytes, 0, buffer, 0, dataBytes.length);

    RegistryValue queryValue = new RegistryValue();
    queryValue.setHive(value.getHive());
    queryValue.setKeyName(value.getKeyName());
    queryValue.setName(value.getName());
    // Only the query code is stored, so a failed open shows up as whatever error the query
    // reported.
    queryValue.setReturnCode(queryCode);
    queryValue.setDataLength(dataBytes.length);
    queryValue.setData(buffer);
    queryValue.setType(type[0]);

    // The key is closed only when it was actually opened, and only after the result has been
    // built.
    if (openCode == WinError.ERROR_SUCCESS) {
      closeRegistryKey(keyHandle[0]);
    }

    LOG.traceExit(CLASSNAME, METHOD, queryValue);
    return queryValue;
  }

  /** Obtain the services required to perform registry variable query operations.
   */
  private void obtainServices(ActionContext context)
    throws ServiceInstantiationException
  {
    final String METHOD = "obtainServices(ActionContext)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, METHOD, context);

    registryService = getWinRegistryService(context);

    LOG.traceExit(CLASSNAME, METHOD);
  }

  /** get a reference to the WinRegistryService.
   */
  private	WinRegistryService	getWinRegistryService(ActionContext context) throws ServiceInstantiationException {

    final String methodName = "getWinRegistryService(ActionContext)"; //$NON-NLS-1$
    LOG.traceEntry(CLASSNAME, methodName, context);

    // get a reference to the needed ap service
    WinRegistryService service =
        (WinRegistryService)context.getService(WinRegistryService.class);

    //		 Tracing
    LOG.traceExit(CLASSNAME, methodName, service);

    return service;
  }

  private WinRegistryService	getWindowsRegistryService(  ) throws ServiceInstantiationException {
    WinRegistryService wrs = null;
    // Off Windows this returns null without throwing.
    if( RegUtil.instance().isWinInterp() ) {
      try {
        wrs = new WinRegistryServiceImpl();
      } catch (ServiceException e) {
        throw new ServiceInstantiationException(this, "getContext", e, "ServiceInstantiationException");	
      }
    }
    return wrs;
  }
}
