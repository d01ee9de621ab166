/*
 * Shared installer helpers: a logger named "ia", Swing dialogs parented to the installer frame
 * obtained through GUIAccess, and message text from the mdv_msg bundle. When arguments are given,
 * that text is formatted with ICU MessageFormat. Both resource bundles are loaded once into static
 * fields on first request. formatMessage also aborts the installation when $INSTALLER_UI$ is
 * SILENT.
 */
package com.ibm.tsiem.mdv.ia.helper;

import com.ibm.icu.text.MessageFormat;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.installer.util.ReplayVariableManager;

import java.awt.Frame;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class UITools {
	
	/**
	 * Cached after the first lookup, so the locale of that first call wins and later calls with
	 * other locales get the same bundle.
	 */
	private static ResourceBundle mdviaDefaultsBundle=null;
	private static ResourceBundle mdviaMessagesBundle=null;
	
	public static Logger getLogger() {
		return Logger.getLogger("ia");
	}
	
	public static void logArtifactComparisonResult(int compareResult, String path) {
		// Codes as handled here: -1 means the new file is older and kept, and 2 means the same
		// version but out of sync, so it is overwritten. Any other value, 0 included, is logged as
		// written.
		switch (compareResult) {
		case -1:getLogger().finest("["+ path+"] to install is OLDER than existing file on target system: will *NOT* be overwritten.");
			break;
		case 2:getLogger().finest("["+ path+"] to install is same version as, but OUT_OF_SYNC with existing file on target system: will be overwritten.");
			break;
		default:getLogger().finest("["+ path+"] will be written to target system.");
		}
	}
	
	public static boolean getOkOrCancelFromUser(CustomCodePanelProxy proxy, String msg, String okButtonText, String cancelButtonText) {
		ResourceBundle resMsgBundle = getMDVIAMessagesBundle(proxy.substitute("$INSTALLER_LOCALE$"));
		Frame f = ((GUIAccess) proxy.getService(GUIAccess.class)).getFrame();
		// Cancel sits at index 0 and OK at index 1, which is also the default button. Both texts
		// are looked up as bundle keys, not shown as given.
		Object[] options = {resMsgBundle.getString(cancelButtonText), resMsgBundle.getString(okButtonText)};
		int n = JOptionPane.showOptionDialog(f,
		    		msg,
		    		proxy.substitute("$WARNING_LABEL$"),
		    		JOptionPane.OK_CANCEL_OPTION,
		    		JOptionPane.WARNING_MESSAGE,
		    		null,     
		    		options,  
		    		options[1]);
		// index 0 is the cancel button
		if (n == 0 || n == JOptionPane.CLOSED_OPTION) {
			return false;
		} else {
			return true;
		}
	}
	
	public static void showErrorMessage(CustomCodePanelProxy proxy, String title,String errorMsg) {
		Frame f = ((GUIAccess) proxy.getService(GUIAccess.class)).getFrame();
		JOptionPane.showMessageDialog(f, errorMsg,proxy.substitute("$ERROR_LABEL$"), JOptionPane.ERROR_MESSAGE);
	}

	public static void showWarningMessage(CustomCodePanelProxy proxy, String title,String msg) {
		Frame f = ((GUIAccess) proxy.getService(GUIAccess.class)).getFrame();
		JOptionPane.showMessageDialog(f, msg ,proxy.substitute("$WARNING_LABEL$"), JOptionPane.WARNING_MESSAGE);
	}
	
	public static String formatErrorMessage(InstallerProxy proxy, String key){
		return formatMessage(proxy, new String[]{ key });
	}

	public static String formatMessage(InstallerProxy proxy, String[] keyAndData){
		// keyAndData[0] is the message key and the rest are its arguments, so {KEY, a, b} fills
		// {0} with a and {1} with b.
		if ( keyAndData.length <=0 ){
			throw new IllegalArgumentException("UITools.formatMessage() must be called with at least 1 element in keyAndData[]");
		}
		String errorMsg = null;
		ResourceBundle resMsgBundle = getMDVIAMessagesBundle(proxy.substitute("$INSTALLER_LOCALE$"));
		if ( keyAndData.length > 1 ) { 
			// specified error message must be formatted with passed in values...
			String[] msgParams = new String[ keyAndData.length -1 ];
			for (int i = 0 ; i <  msgParams.length; i++) {
				msgParams[i] = keyAndData[i+1];
			}
			// With arguments, the key itself goes through proxy.substitute before lookup. Without
			// them, the looked-up text is substituted instead.
			errorMsg = MessageFormat.format(resMsgBundle.getString(proxy.substitute( keyAndData[0] ) ) , msgParams);
		} else {
			errorMsg  = proxy.substitute(resMsgBundle.getString( keyAndData[0] ));
		}
		boolean isSilent = "SILENT".equals(proxy.substitute("$INSTALLER_UI$").toUpperCase());
		getLogger().severe("==>Error occured (NLS): "+errorMsg ) ;
		// In silent mode the installation is aborted with code -1, yet the message is still
		// returned to the caller.
		if (isSilent){
			getLogger().finest("!!!FAULTY INPUT IN SUPPLIED RESPONSE FILE!!!"+"ABORTING INSTALLATION");
			if ( proxy != null ) {
				proxy.abortInstallation(-1);
			}
		}
		return errorMsg;
	}
	
	public static ResourceBundle getMDVIADefaultsBundle(String installerLocale) {
		if (mdviaDefaultsBundle == null) {
			Locale javaLocale = new Locale(installerLocale);
			mdviaDefaultsBundle = ResourceBundle.getBundle("mdv_defaults",javaLocale);
		}		
		return mdviaDefaultsBundle;
	}
	
	public static ResourceBundle getMDVIAMessagesBundle(String installerLocale) {
		if (mdviaMessagesBundle == null) {
			Locale javaLocale = new Locale(installerLocale);
			mdviaMessagesBundle = ResourceBundle.getBundle("mdv_msg",javaLocale);
		}		
		return mdviaMessagesBundle;
	}
	
	/** 
	 * Registers the given variable with the replay variable manager.
	 * @param IAVariable name of variable to be associated with replay manager
	 */
	public static void registerVariableWithReplayManager(String IAVariable){
		ReplayVariableManager.e().a(IAVariable, "");
		UITools.getLogger().finest("==>>>Registering " + IAVariable + " with ReplayManager");		
	}
}
