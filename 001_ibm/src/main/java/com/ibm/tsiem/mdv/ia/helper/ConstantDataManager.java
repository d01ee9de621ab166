/*
 * Gathers the constants shared by the installer helpers into static final fields, with no methods
 * or instance state. Names wrapped in the "$" of IA_VARIABLE_DELIMITER are variable names; bare
 * strings are file names, keys or plain values; and each String array lists path segments in
 * order, so VERSION_INI_FILE reads sim, server, version.ini. The int codes report the outcome of
 * startup checks, and the schema set and matrix at the end tie each known database schema to a
 * default step. COI_STEP_FIX_SQL_PAYLOAD upper-cases with Locale.ENGLISH so it yields FILES,
 * FIXSQL under any default locale; a Turkish default would otherwise map the i to a dotted
 * capital. DETools and EnvVars take their file names, delimiters and environment variable name
 * from here.
 */
package com.ibm.tsiem.mdv.ia.helper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ConstantDataManager {
	
//	------- new variable declaration for installed variable.properties file-----
	public static final String IA_FIX_NAME = "$IA_FIX_NAME$";
	public static final String IA_FIX_BASELINE = "$IA_FIX_BASELINE$";
	public static final String IA_FP_LEVEL = "$IA_FP_LEVEL$";
    /**
     * Kept as an exact uppercase hex string; DETools.getPackageVersion and getDiscriminant match a
     * UUID with case-sensitive equals, so a lookup with this value finds only an identical
     * spelling.
     */
    public static final String UUID_SIM_LM_BASE = "DCB71462DD4CCE826C3B714CF921A4AC";
	public static final String TSIEM_VERSION_PREFIX = "2.0.0.";
	public static final String FP_NAME_PREFIX = "FP";
    /**
     * Only a file name; the directory that holds the lock is not fixed here.
     */
    public static final String MDV_LOCK = "MDV_process.lck";

	public static final String COI_STEP_FILE_REGISTRY_PROPERTIES = "fileversion.properties";
	/**
	 * Same two segments as COI_STEP_ROOT followed by fileversion.properties, so a change to the
	 * step root has to be made in both arrays.
	 */
	public static final String[] COI_STEP_FILE_REGISTRY = {"COI", "DeploymentSteps", COI_STEP_FILE_REGISTRY_PROPERTIES};
	public static final String[] COI_STEP_ROOT = {"COI", "DeploymentSteps"};
	/**
	 * These suffixes and the IAGLOBAL_ prefix carry no "$" delimiters, unlike the wrapped variable
	 * names elsewhere in this class.
	 */
	public static final String IAVAR_ACTION_DEPLOYWAR_SUFFIX = "_deploywar";
	public static final String IAVAR_ACTION_UNDEPLOYWAR_SUFFIX = "_undeploywar";
	public static final String IAVAR_ACTION_DEPLOYTIPAPP_SUFFIX = "_deploy";
	public static final String IAVAR_ACTION_UNDEPLOYTIPAPP_SUFFIX = "_undeploy";
	public static final String IAVAR_ACTION_PREFIX = "IAGLOBAL_";
    
	/**
	 * Starts with the six segments of TIPAPPDeployedDIR and adds isclite.ear, deployments and
	 * isclite beneath them.
	 */
	public static final String[] WARDeployedDIR = {"profiles", "TIPProfile", "config", "cells", "TIPCell", "applications", "isclite.ear", "deployments", "isclite"};	
	public static final String[] TIPAPPDeployedDIR = {"profiles", "TIPProfile", "config", "cells", "TIPCell", "applications"};
		
	public static final int VERSION_DIGIT_LENGTH = 4; 
	public static final int BASELINE_DIGIT_LENGTH = 10;

	/**
	 * A pipe is the alternation operator in java.util.regex, so passing this value to String.split
	 * or replaceAll needs Pattern.quote or an escape.
	 */
	public static final String SEPERATOR_SPECIAL = "|";
    
	public static final String INSTALL_SUCCESS = "$INSTALL_SUCCESS$";
    public static final String PRODUCT_VERSION_NUMBER = "$PRODUCT_VERSION_NUMBER$";
    public static final String CHOSEN_INSTALL_BUNDLE_LIST = "$CHOSEN_INSTALL_BUNDLE_LIST$";
	public static final String INSTALLER_LOCALE = "$INSTALLER_LOCALE$";
	public static final String INSTALLER_UI = "$INSTALLER_UI$";
	public static final String SILENT = "SILENT";
	public static final String USER_INSTALL_DIR = "$USER_INSTALL_DIR$";
    public static final String IAGLOBAL_USER_INSTALL_DIR = "$IAGLOBAL_USER_INSTALL_DIR$";
	public static final String USER_INSTALL_DRIVE = "$USER_INSTALL_DRIVE$";
	public static final String INSTALLER_LAUNCH_DIR = "$INSTALLER_LAUNCH_DIR$";
	/**
	 * File.pathSeparator is ";" on Windows and ":" on other platforms; DETools splits the DE
	 * classpath with it, and neither character is special in a regex.
	 */
	public static final String CLASSPATH_DELIMITER = File.pathSeparator;
	public static final String IA_VARIABLE_DELIMITER = "$"; // TODO use IAVARIABLE_DELIMITER everywhere
	public static final String MODULE_LIST_DELIMITER = ",";
    public static final String TEMPLATE_VARIABLE_DELIMITER = "@";
    /**
     * A dot matches any character in a regex, so splitting a file name on this value needs it
     * quoted; for example "a.txt".split(".") returns an empty array.
     */
    public static final String FILE_EXTENSION_DELIMITER = ".";
    public static final String SIU_PREFIX = "SIU_";
    public static final String IA_INSTALL_SUCCESS_STATUS = "SUCCESS";
    public static final String REGISTER_UNINSTALLER_WINDOWS = "$REGISTER_UNINSTALLER_WINDOWS$";
    /**
     * The leading dot hides this directory from default listings on Unix-like systems.
     */
    public static final String TEMPORARY_DIRECTORY = ".tmp_mdv";    
	public static final String TSIEM_LANG = "TSIEM_LANG";
	
	/* General Defaults and custom constants */
	public static final int GENERAL_DEFAULTS_LINEHEIGHT = 18;
	public static final int GENERAL_DEFAULTS_LINEWIDTH = 356;
	public static final int GENERAL_DEFAULTS_MAINPANELWIDTH = 438;
	public static final int GENERAL_DEFAULTS_MAINPANELHEIGHT = 331;
	public static final int GENERAL_DEFAULTS_MAINPANELGROUPGAP = 12;
	public static final String GENERAL_DEFAULTS_BACKGROUNDCOLOR = "#FFFFFF";
	public static final String EMPTY_STRING = "";
	
	public static final String MDVIA_DEFAULTS = "mdv_defaults";
	public static final String MDVIA_MESSAGES = "mdv_msg";
	public static final String IA_LOGGER = "ia";
	public static final String OS_WINDOWS = "Windows";
	public static final String OS_AIX = "AIX";
	public static final String OS_LINUX = "Linux";
	public static final String VERSION_INI = "version.ini";
	/**
	 * VERSION_INI_FILE below repeats these two segments and appends version.ini.
	 */
	public static final String[] VERSION_INI_DIRS = {"sim", "server"};
	public static final String[] VERSION_INI_FILE = {"sim", "server", VERSION_INI};
	
	public static final String DEFAULT_LANGUAGE_PACK = "en";
	public static final String LANG_DELIMITER = "_";

    /**
     * Entries are bare language codes except pt_BR, zh_CN and zh_TW, which include the region, so
     * a membership test with "pt" alone fails while "de" succeeds; the raw Set type hands elements
     * back as Object.
     */
    public static final Set TSIEM_LOCALES = new HashSet(Arrays.asList(new String[] {"en", "de", "es", "fr", "hu", "it", "ja", "ko", "pl", "pt_BR", "ru", "zh_CN", "zh_TW"})); 
    /**
     * Requires at least one character and an underscore before a two-letter code at the very end:
     * "mdv_msg_fr" fits, a bare "fr" does not, and "mdv_msg_pt_BR" does not because "BR" is not in
     * the list.
     */
    public static final String TSIEM_LOCALES_COUNTRY_REG = ".+_(de|en|es|fr|hu|it|ja|ko|pl|ru)$";
    /**
     * Covers the three locale tags that carry a region, so "mdv_msg_zh_TW" fits here while the
     * language-only pattern above rejects it.
     */
    public static final String TSIEM_LOCALES_COUNTRY_REGION_REG = ".+_(pt_BR|zh_CN|zh_TW)$";

	/* Status values */
	public static final int RESULT_NOK = -1;
	public static final int RESULT_OK = 0;
	public static final int RESULT_PROCESS_CHECK_NOT_OK = 1;
	public static final int RESULT_VAR_INIT_NOT_OK = 2;
	public static final int RESULT_SIMMOD_CHECK_DE_NOT_OK = 3;
	public static final int RESULT_SIM_CHECK_MOD_NOT_OK = 4; /* other modules present, sim missing */
	public static final int RESULT_REQ_MOD_NOT_OK = 5;
	public static final int RESULT_INIALIZE_NOT_OK = 6;
	public static final int PREINSTALL_FINAL_CHECK_NOT_OK = 7;
	public static final int RESULT_ADMIN_RIGHT_CHECK_NOT_OK = 8; 
	public static final int RESULT_COFIG_NOT_OK = 9; 


	/* Labels */
	public static final String OK_LABEL = "$OK_LABEL$";
	public static final String ERROR_LABEL =  "$ERROR_LABEL$";
	public static final String WARNING_LABEL = "$WARNING_LABEL$";

	
	public static final String IA_ABORT_FLAG = "$IA_ABORT_FLAG$";
	public static final String IA_ABORT_MESSAGE = "$IA_ABORT_MESSAGE$";
	public static final String IA_ABORT_MESSAGE_NLS = "$IA_ABORT_MESSAGE_NLS$";
	public static final String IA_DEPLOY_LIST = "$IA_DEPLOY_LIST$";
	
    /* Restore info */
	public static final String IA_RESTORE_FLAG = "$IA_RESTORE_FLAG$";
    /**
     * A String rather than an int, so it is compared as text.
     */
    public static final String IA_RESTORE_NEEDED = "1";
    public static final String VAR_EXPORT_FILTER = "$VAR_EXPORT_FILTER$";
    public static final String VAR_EXPORT_FILTER_NEGATE = "$VAR_EXPORT_FILTER_NEGATE$";

    public static final String IAGLOBAL_INSTALLER_SUPPORT_TOOLS = "$IAGLOBAL_INSTALLER_SUPPORT_TOOLS$";

    public static final String ENV_TSIEM_HOME = "TSIEM_HOME";
    
	public static final String TSIEM_COI_RESOURCE = "installvariables.properties";
	/** Root directory of java installed within the COI
	 *  root dir and remainder */ 
	public static final String[] JRE_DIRS = {"jre", "jre", "bin"} ;
	public static final String[] WAR_DEPLOYTO_DIRS = {"tip", "systemApps", "isclite.ear"};
	public static final String[] SCRIPT_DIRS = {"script"};
	public static final String[] LOG_DIRS = {"log"};
	
	/**
	 * Relative segments scripts and deployWar.py; the base directory is chosen wherever the array
	 * is joined into a path.
	 */
	public static final String[] DEPLOY_SCRIPT= {"scripts","deployWar.py"};
	public static final String[] UNDEPLOY_SCRIPT = {"scripts","undeployWar.py"};

	/**
	 * Also the first segment of TSIEM_UNINSTALLER_DIR below, so renaming it moves that directory
	 * as well.
	 */
	public static final String UNINSTALL_FOLDER = "_uninst";
	
	/** TSIEM Uninstaller directory */
	public static final String[] TSIEM_UNINSTALLER_DIR = {UNINSTALL_FOLDER, "TSIEMInstall"};
	
	public static final String COI_METADATA_PROPERTIES = "metadata.properties";
	/**
	 * A properties key; DETools reads the step.location key from the COI_METADATA_PROPERTIES file
	 * named just above.
	 */
	public static final String STEP_ACTION = "step.action";

	/** Prefix of the subdir holding the execution result of each step */
	public static final String COI_MACHINE_PLAN_STEP_PREFIX = "step_";
	/** standard postfix */
	public static final String COI_MACHINE_PLAN_STEP_SUFFIX = "_status";

	/** Status file of a step */
	public static final String[] RUNTIME_COI_STATUS_DIRS = {"plan", "install","MachinePlan_localhost", "status.properties"};
	/**
	 * The same three segments as RUNTIME_COI_STATUS_DIRS without its final status.properties.
	 */
	public static final String[] RUNTIME_COI_PLAN_DIRS = {"plan", "install","MachinePlan_localhost"};

	public static final String PACKAGED_IU_XML = "packagedIU.xml";
	public static final String META_INF_DIR = "META-INF";
	
	/** Variables to be inherited to IAVAR_ from COI variables file */
	public static final String IAGLOBAL_TSIEM_installLocation = "$IAGLOBAL_TSIEM_installLocation$";
	public static final String TSIEM_JAVA_RUNTIME = "$TSIEM_JAVA_RUNTIME$";
	public static final String IAGLOBAL_SI_CLASSPATH = "$IAGLOBAL_SI_CLASSPATH$";
	public static final String IAGLOBAL_LOG_Location = "$IAGLOBAL_LOG_Location$";
	public static final String IAGLOBAL_MDV_TMP = "$IAGLOBAL_MDV_TMP$";
	public static final String IAGLOBAL_UNINSTALLER_SUBFOLDER = "$IAGLOBAL_UNINSTALLER_SUBFOLDER$";
	
	public static final String IAGLOBAL_TSIEM_LOCALE = "$IAGLOBAL_TSIEM_LOCALE$";
	/**
	 * The value spells DeployTo in mixed case while the constant name is all upper case, so
	 * reference the constant rather than rebuilding the name from the constant's spelling.
	 */
	public static final String IAGLOBAL_WAR_DEPLOYTO = "$IAGLOBAL_WAR_DeployTo$";
	public static final String IAGLOBAL_FIX_UNINSTLOC = "$IAGLOBAL_FIX_UNINSTLOC$";
	public static final String IAGLOBAL_SCRIPT_DIR = "$IAGLOBAL_SCRIPT_DIR$";
	public static final String IAGLOBAL_SCRIPT_UNIST_DIR = "$IAGLOBAL_SCRIPT_UNIST_DIR$";
	public static final String IAGLOBAL_PAYLOAD_UNIST_DIR = "$IAGLOBAL_PAYLOAD_UNIST_DIR$";
	public static final String IAGLOBAL_TEMP_DIRECTORY = "$IAGLOBAL_TEMP_DIRECTORY$";
    public static final String IAGLOBAL_SIM_installLocation = "$IAGLOBAL_SIM_installLocation$"; 
	public static final String IAGLOBAL_installLocation = "$IAGLOBAL_installLocation$";
	public static final String IAGLOBAL_WASUserID = "$IAGLOBAL_WASUserID$";
	public static final String IALOCAL_WASPassword = "$IALOCAL_WASPassword$";
	public static final String IALOCAL_SIMDB2_PASSWORD = "$IALOCAL_SIMDB2_PASSWORD$";
	public static final String IALOCAL_SSLDAP_PASSWORD = "$IALOCAL_SSLDAP_PASSWORD$";
	/** Password variable names */
	public static final String[] TSIEM_PASSWORDS = {"WASPassword", "SIMDB2_PASSWORD", "SSLDAP_PASSWORD", "SIMDB2_ADMIN_PASSWORD", "SIM_OS_PASSWORD", "SSDB2_PASSWORD", "SSLDAP_OS_PASSWORD"};
	/**
	 * String.format fills %s with a bare name: String.format(IAGLOBAL_XXX, "MDV_TMP") gives
	 * "$IAGLOBAL_MDV_TMP$", equal to IAGLOBAL_MDV_TMP, and IALOCAL_XXX with "SIMDB2_PASSWORD" from
	 * TSIEM_PASSWORDS gives the value of IALOCAL_SIMDB2_PASSWORD.
	 */
	public static final String IAGLOBAL_XXX = "$IAGLOBAL_%s$";
	/** Do not add $.... */
    public static final String IAGLOBAL_XXX_NAME = "IAGLOBAL_%s";
	/** COI variables with IALOCAL prefix. E.g. IALOCAL_SIMDB2_PASSWORD */
	public static final String IALOCAL_XXX = "$IALOCAL_%s$";
	public static final String IAGLOBAL_CRYPT_VAULT_LOCATION = "$IAGLOBAL_CRYPT_VAULT_LOCATION$";
	public static final String IA_CRYPT_SERIE = "$IA_CRYPT_SERIE$";
	/** A representation of user selection */
	public static final String IAGLOBAL_COI_INSTALL_SELECTED_COMP = "$IAGLOBAL_COI_INSTALL_SELECTED_COMP$";


	/** Version check messages. 
	 * Version of SIM (server/version.ini) is checked against min/max */
	public static final String IA_VERSION_REQ_MSG = "$IA_VERSION_REQ_MSG$";
	public static final String IA_VERSION_REQ_MSG_SIMM_MIN = "$IA_VERSION_REQ_MSG_SIMM_MIN$";
	public static final String IA_VERSION_REQ_MSG_SIMM_MAX = "$IA_VERSION_REQ_MSG_SIMM_MAX$";
	public static final String IA_VERSION_REQ_MSG_SIMM_INSTALLED = "$IA_VERSION_REQ_MSG_SIMM_INSTALLED$";
	public static final String IA_VERSION_REQ_MSG_FP = "$IA_VERSION_REQ_MSG_FP$";
	public static final String IA_SIMM_MIN_VERSION = "$IA_SIMM_MIN_VERSION$";
	public static final String IA_SIMM_INSTALLED_VERSION = "$IA_SIMM_INSTALLED_VERSION$";
	public static final String IA_SIMM_MAX_VERSION = "$IA_SIMM_MAX_VERSION$";
	public static final String IA_REQUIRE_FP = "$IA_REQUIRE_FP$";


	// Abort panel labels
	public static final String ABORT_PANEL_CONTENT = "$ABORT_PANEL_CONTENT$";
	public static final String ABORT_PANEL_EXIT = "$ABORT_PANEL_EXIT$";
	public static final String ABORT_PANEL_TITLE = "$ABORT_PANEL_TITLE$";
		
	
	// Fatal error that prevents further execution
	public static final String CIFFX0001E_DOUBLE_PROCESS = "mdv.ia.doubleprocess";
	public static final String CIFFX0003E_DE_NOT_FOUND = "mdv.ia.denotfound";
	public static final String CIFFX0004E_SIM_NOT_FOUND = "mdv.ia.simnotfound";
	public static final String CIFFX0006E_TSIEM_HOME_NOT_FOUND = "mdv.ia.tsiemhomenotfound";
	// COI plan is empty
	public static final String CIFFX0007I_COI_PLAN_EMPTY = "mdv.ia.coiplanempty";
	// User lacks admin rights
	public static final String CIFFX0008E_NO_ADMIN_RIGHT = "mdv.ia.noadminright";
	// CFG DIR ERROR
	public static final String CIFFX0009E_COFIG_ERROR = "mdv.ia.configerror";
	
	
	/**
	 * Holds the same "$" as IA_VARIABLE_DELIMITER; "$" is the end-of-input anchor in a regex, so
	 * split or replaceAll on it needs quoting.
	 */
	public static final String IAVARIABLE_DELIMITER = "$";

    /**
     * ZIP entry names use forward slashes whatever File.separator is, so this stays "/" on Windows
     * too.
     */
    public static final String ZIP_PATH_SEPARATOR = "/";

    /* Copy file from step to installer or TSIEM home */
    public static final String FILE_ACTION_FILECOPY = "filecopy";
    /* Deploy the war from step to server directory */
    public static final String FILE_ACTION_DEPLOYWAR = "deploywar";
    /* SQL filefix */
    public static final String FILE_ACTION_FIXSQL = "fixsql";
    /* Deploy the ear from step */
    public static final String FILE_ACTION_DEPLOYTEAR = "deployear";
    /* Deploy the service from step */
    public static final String FILE_ACTION_DEPLOYTSERVICE = "deployservice";
    /* Payload of a step */
    public static final String[] COI_PAYLOAD_DIR = {"FILES"};
    /* SQL Payload of a step */
    public static final String[] COI_STEP_FIX_SQL_PAYLOAD = {"FILES", FILE_ACTION_FIXSQL.toUpperCase(Locale.ENGLISH)};
    
    /*DB Defaults */
    public static final String DB_SCHEMA_EPRISEDB = "eprisedb";
    public static final String DB_SCHEMA_GEMDB = "gemdb";
    public static final String DB_SCHEMA_AGGRDB = "aggrdb";
    public static final String DB_SCHEMA_CONSDB = "consdb";
    public static final String DB_SCHEMA_LMDB = "lmdb";
    public static final String DB_SCHEMA_CLMDB = "clmdb";
    
    /* Default steps for a DB*/
    public static final String STEP_NAME_SIM_LM_BASE = "TSIEM_SIM_LM_BASE";
    /**
     * The value is TSIEM_LM_MODULE, without the SIM_ that appears in the constant name.
     */
    public static final String STEP_NAME_SIM_LM_MODULE = "TSIEM_LM_MODULE";
    public static final String STEP_NAME_SIM_SIM_MODULE = "TSIEM_SIM_MODULE";
    /**
     * DB_SCHEMA_DEFAULT_STEP_MATRIX below maps eprisedb and lmdb to STEP_NAME_SIM_LM_BASE, gemdb
     * and aggrdb to STEP_NAME_SIM_SIM_MODULE, clmdb to STEP_NAME_SIM_LM_MODULE and consdb to
     * STEP_NAME_SIM_SIM_CONSOLIDATION; each of the six schemas in DB_SCHEMA_VALUES appears exactly
     * once.
     */
    public static final String STEP_NAME_SIM_SIM_CONSOLIDATION = "TSIEM_SIM_CONSOLIDATION";

    /* Known DB-Schemas */    
    public static final Set<String> DB_SCHEMA_VALUES = new HashSet(Arrays.asList(new String[] {
        DB_SCHEMA_EPRISEDB,
        DB_SCHEMA_GEMDB,
        DB_SCHEMA_AGGRDB,
        DB_SCHEMA_CONSDB,
        DB_SCHEMA_LMDB,
        DB_SCHEMA_CLMDB}));

    /* Default step for each DB-Schema */    
    public static final String[][] DB_SCHEMA_DEFAULT_STEP_MATRIX = {
            {DB_SCHEMA_EPRISEDB, STEP_NAME_SIM_LM_BASE},
            {DB_SCHEMA_LMDB, STEP_NAME_SIM_LM_BASE},
            {DB_SCHEMA_GEMDB, STEP_NAME_SIM_SIM_MODULE},
            {DB_SCHEMA_AGGRDB, STEP_NAME_SIM_SIM_MODULE},
            {DB_SCHEMA_CLMDB, STEP_NAME_SIM_LM_MODULE},
            {DB_SCHEMA_CONSDB, STEP_NAME_SIM_SIM_CONSOLIDATION}};
    
}
