package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for the de_uninstfeat command. Its class name ends in _es so that the
 * ResourceBundle lookup picks it for Spanish locales. It has to define the same key constants,
 * with the same values, as the English bundle; a key that is missing here, or spelled differently,
 * leaves Spanish users with whatever the parent bundle gives, or with an exception.
 */
public class siuninstfeat_msgs_es extends ListResourceBundle
{
	/**
	 * Only the first two parts of the notice are translated; the rest stays in English. Like the
	 * English bundle, it is a constant and not a CONTENTS entry, so it is never shown through a
	 * message lookup.
	 */
	public final static String COPYRIGHT="Material bajo licencia - Propiedad de IBM"+ //$NON-NLS-1$
	" (C) Copyright IBM Corp. 2004, 2006. Reservados todos los derechos."+ //$NON-NLS-1$
	" US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP"+ //$NON-NLS-1$
	" Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Must name this class exactly, including the _es suffix, so that code which loads the bundle
	 * by this string finds the Spanish variant and not the base bundle.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_es"; //$NON-NLS-1$
	//	////////////////////////////////////////////////////////////////////////////
	// message key definitions
	////////////////////////////////////////////////////////////////////////////
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP"; //$NON-NLS-1$
	/** Used for NLS information on the command line*/
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$
	/** Used for the ACUEX1661E message */
	public final static String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall"; //$NON-NLS-1$
	/** Used for the ACUEX1662E message */
	public final static String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";  //$NON-NLS-1$
	/** Used for the ACUEX1663E message */
	public final static String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters"; //$NON-NLS-1$
	/** Used for the uninstall success message */
	public final static String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled"; //$NON-NLS-1$
	
	/** Used for the ACUEX1665E message */
	public final static String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";  //$NON-NLS-1$
	/** Used for the ACUEX1666E message */
	public final static String ProductCannotBeFound = "ProductCannotBeFound";  //$NON-NLS-1$
	/** Used for the ACUEX1667E message */
	public final static String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";  //$NON-NLS-1$
	/** Used for the ACUEX1668E message */
	public final static String AgregatedBy = "AgregatedBy";  //$NON-NLS-1$
	/** Used for the ACUEX1669E message */
	public final static String FeaturesNotInstalled = "FeaturesNotInstalled";  //$NON-NLS-1$
	/** Used for the ACUEX1670E message */
	public final static String NotInstalledOrNotExist = "NotInstalledOrNotExist";  //$NON-NLS-1$
	/** Used for the ACUEX1671E message */
	public final static String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";  //$NON-NLS-1$
	/** Used for the ACUEX1672E message */
	public final static String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";  //$NON-NLS-1$
	/** Used for the ACUEX1673E message */
	public final static String TooManyFeaturesEntered = "TooManyFeaturesEntered";  //$NON-NLS-1$
	/** Used for the ACUEX1674E message */
	public final static String FeaturesFailedValidation = "FeaturesFailedValidation";  //$NON-NLS-1$
	/** Used for the ACUEX1675E message */
	public final static String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";  //$NON-NLS-1$
	
	/** Used for the ACUEX1676E message */
	public final static String NoFeaturesToRemove = "NoFeaturesToRemove";  //$NON-NLS-1$
	/** Used for the ACUEX1677E message */
	public final static String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";  //$NON-NLS-1$
	
	/** Used for the ACUEX1678I message */
	public final static String SEELOG = "SEELOG"; //$NON-NLS-1$


	/**
	 * Supplies the key and text pairs for the Spanish locale. A key absent here falls back to the
	 * parent bundle in the chain rather than being reported as missing.
	 */
	public Object[][] getContents()
	{
        // Hands back the shared static array itself, so any code that changes an element would
        // change the texts seen by every later bundle built from it.
        return CONTENTS;
    }

    /**
     * The message codes (ACUEX16xxE or I) and the {0} and {1} placeholders must match the English
     * texts, because callers pass the same arguments whichever locale is chosen. For example,
     * FeaturesFailedValidationRules fills {0} with the feature that is not installed and {1} with
     * the feature that must then be installed, in both languages. Only the words around the codes
     * and placeholders are translated; the option names such as -featid, -uuid, -disc and -auto
     * stay as typed on the command line, and the usage layout keeps the same tabs and line breaks
     * as the English text so both print alike.
     */
    private static final Object CONTENTS[][] =
    {
		{SIUNINSTFEAT_NAME, "\nde_uninstfeat:"},

		{SIUNINSTFEAT_INFO, "Este mandato elimina una característica instalada del sistema. Las subcaracterísticas vinculadas a la característica que se elimina, también se eliminan."}, //$NON-NLS-1$

		{SIUNINSTFEAT_USAGE, "Sintaxis del mandato:"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
					  "de_uninstfeat\t-featid <ID_característica_1> <ID_característica_2> ... <ID_característica_n>"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "\t\t-uuid <UUID> [-disc <discriminante>] [-auto]"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-featid <ID_característica_1> <ID_característica_2> ... <ID_característica_n>"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "\t\t-disc <discriminante> [-uuid <UUID>] [-auto]"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-help | -h | -?"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-usage"+"\n"}, //$NON-NLS-1$ //$NON-NLS-2$

		{SIUNINSTFEAT_HELP, "Opciones del mandato:"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
									"-featid <ID_característica_1> <ID_característica_2> ... <ID_característica_n>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Especifica uno o varios identificadores de características, delimitados por espacios, que indican"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"las características que se deben eliminar."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-uuid <UUID>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Especifica el identificador exclusivo de una aplicación. Aunque el valor <UUID> es"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"exclusivo para cada aplicación, no es exclusivo para cada instancia de aplicación. Por consiguiente, puede"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"que también deba especificar un discriminante para la instancia de aplicación para identificarla"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"exclusivamente."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-disc <discriminante>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Identifica una determinada instancia instalada de una aplicación. En Deployment Engine,"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"el valor <discriminante> normalmente, pero no siempre, es la vía de acceso del"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"directorio en el que se ha instalado la aplicación. Pero un discriminate puede"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"tener identificadores que no sean el directorio de instalación. Las opciones -uuid y -disc"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"especificadas juntas identifican exclusivamente una instancia instalada de una aplicación."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-auto"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Informa a Deployment Engine de que las características especificadas en el mandato y"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"cualquier mantenimiento adicional dependiente de ellos se eliminarán sin que Deployment"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Engine lo solicite. Si esta opción no se especifica y el mandato no indica"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"todos los mantenimientos interdependientes que se deben eliminar, el mandato devolverá un mensaje"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"de error con una lista de los mantenimientos adicionales que se deben eliminar."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-help | -h | -?"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Muestra ayuda para este mandato."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-usage"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Muestra información de uso de este mandato."}, //$NON-NLS-1$
		{START_END_LINE, "--------------------------------------------------------------------------------"}, //$NON-NLS-1$
		
		{FatalExceptionDuringUninstall, "ACUEX1661E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."}, //$NON-NLS-1$
		
		{FatalExceptionDuringUninstallStack, "ACUEX1662E Deployment Engine no ha podido procesar el mandato de_uninstfeat."}, //$NON-NLS-1$
		
		{ResponseFileWithUnknownParameters, "ACUEX1663E Se ha encontrado la opción desconocida {0}."}, //$NON-NLS-1$
		
		{FeaturesSuccessfullyUninstalled, "Las características se han desinstalado correctamente."}, //$NON-NLS-1$
		
		{ProductNotUniquelySpecified, "ACUEX1665E La aplicación no está especificada de forma exclusiva. Utilice las opciones -uuid y -disc."}, //$NON-NLS-1$
		{ProductCannotBeFound, "ACUEX1666E Deployment Engine no puede encontrar la aplicación especificada."}, //$NON-NLS-1$
		{ErrorsDuringFeatureRemoval, "ACUEX1667E Deployment Engine no puede desinstalar la característica especificada."}, //$NON-NLS-1$
		{AgregatedBy, "ACUEX1668E La aplicación especificada es agregada por otra aplicación. Las aplicaciones agregadas no se pueden eliminar directamente."}, //$NON-NLS-1$
		{FeaturesNotInstalled, "ACUEX1669E No se han desinstalado las características. Algunas o todas las características que se han especificado no son válidas para la operación solicitada."}, //$NON-NLS-1$
		{NotInstalledOrNotExist, "ACUEX1670E Las siguientes características no están instaladas o no existen:\n {0} "}, //$NON-NLS-1$
		{RequiresRemovalOfAddittionalFeatures, "ACUEX1671E Para eliminar las características que ha especificado, también se deben eliminar las siguientes características dependientes:\n {0}\n"+ //$NON-NLS-1$
					"Si vuelve a emitir el mandato con la opción -auto, Deployment Engine eliminará automáticamente las características dependientes junto con las características especificadas. De lo contrario, primero deberá utilizar el mandato de_uninstfeat para eliminar las características de la lista mencionada y, a continuación, volver a emitir el mandato original."}, //$NON-NLS-1$
		{FeaturesRequiredCannotBeRemoved, "ACUEX1672E Las características siguientes son necesarios y no se pueden eliminar:\n {0} "}, //$NON-NLS-1$
		{TooManyFeaturesEntered, "ACUEX1673E Las siguientes características se han especificado con la opción -featid múltiples veces:\n {0} "}, //$NON-NLS-1$
		{FeaturesFailedValidation, "ACUEX1674E Las características siguientes no cumplen las reglas de validación de características:\n {0} "}, //$NON-NLS-1$
		{FeaturesFailedValidationRules, "ACUEX1675E Una característica especificada no cumple las reglas de validación.\nSi no se instala la característica {0}, deberá instalarse la característica {1}.\n"}, //$NON-NLS-1$
		
		{NoFeaturesToRemove, "ACUEX1676E No se han eliminado características porque la aplicación especificada en el mandato no tiene características instaladas.\n"}, //$NON-NLS-1$
		{FeaturesFailedNoContentRules, "ACUEX1677E Si se desinstalan las características especificadas, las siguientes características se quedarán sin contenido:\n {0} "}, //$NON-NLS-1$
		
		{SEELOG,  "ACUEX1678I Consulte el archivo de registro {0} para obtener detalles."} //$NON-NLS-1$
    };
}
