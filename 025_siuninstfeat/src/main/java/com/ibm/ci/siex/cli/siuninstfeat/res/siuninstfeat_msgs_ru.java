/*
 * Supplies the Russian text for a command-line tool that removes installed features: its name,
 * usage and help text, a separator line, and its error and status messages. Each public key
 * constant holds a string equal to its own name, and CONTENTS pairs those keys with their text.
 * The standard ResourceBundle machinery calls getContents on the first lookup and builds a
 * key-to-text table from the pairs. Callers then fetch text with getString(KEY). Messages that
 * carry {0} or {1} placeholders come back unformatted, so the caller must fill them in.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the Russian locale by the _ru suffix on its
 * name. It creates the instance through a public no-argument constructor, which the implicit
 * default constructor supplies here, so adding only a private or argument-taking constructor would
 * stop the bundle from loading.
 */
public class siuninstfeat_msgs_ru 

   extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds this class's own fully qualified name, including the _ru suffix. It is also absent
	 * from CONTENTS.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_ru";

	/**
	 * The value of each key constant is the lookup string. Code that calls getString with a string
	 * missing from CONTENTS, and from any parent bundle, gets a MissingResourceException, so a
	 * key's value and its CONTENTS row must change together.
	 */
	public static final String SIUNINSTFEAT_NAME			   		= "SIUNINSTFEAT_NAME";
	public static final String SIUNINSTFEAT_INFO				 	= "SIUNINSTFEAT_INFO";
	public static final String SIUNINSTFEAT_USAGE				 	= "SIUNINSTFEAT_USAGE";
	public static final String SIUNINSTFEAT_HELP			        = "SIUNINSTFEAT_HELP";
	
	/**
	 * Maps to a fixed row of 80 dashes, for framing output.
	 */
	public static final String START_END_LINE						= "START_END_LINE";
	
	/**
	 * Keys are matched by exact string, so spellings such as AgregatedBy and
	 * RequiresRemovalOfAddittionalFeatures must be kept as written. A key name does not always
	 * describe its text: ResponseFileWithUnknownParameters maps to an unknown-option message whose
	 * {0} receives the option.
	 */
	public static final String FatalExceptionDuringUninstall 	    = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack   = "FatalExceptionDuringUninstallStack";
	public static final String ResponseFileWithUnknownParameters    = "ResponseFileWithUnknownParameters";
	public static final String FeaturesSuccessfullyUninstalled    	= "FeaturesSuccessfullyUninstalled";
	public static final String ProductNotUniquelySpecified    		= "ProductNotUniquelySpecified";	
	public static final String ProductCannotBeFound    		        = "ProductCannotBeFound";
	public static final String ErrorsDuringFeatureRemoval    		= "ErrorsDuringFeatureRemoval";
	public static final String AgregatedBy    		                = "AgregatedBy";
	public static final String FeaturesNotInstalled    		        = "FeaturesNotInstalled";	
	public static final String NotInstalledOrNotExist    		    = "NotInstalledOrNotExist";	
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";	
	public static final String FeaturesRequiredCannotBeRemoved      = "FeaturesRequiredCannotBeRemoved";	
	public static final String TooManyFeaturesEntered      			= "TooManyFeaturesEntered";	
	public static final String FeaturesFailedValidation             = "FeaturesFailedValidation";
	public static final String FeaturesFailedValidationRules        = "FeaturesFailedValidationRules";
	public static final String NoFeaturesToRemove                   = "NoFeaturesToRemove";
	public static final String FeaturesFailedNoContentRules         = "FeaturesFailedNoContentRules";
	public static final String SEELOG               	            = "SEELOG";
	        	
	

	
	/**
	 * Each row is {key, text}. ListResourceBundle requires every key to be a non-null String and
	 * every value non-null, or loading throws on the first lookup. Most texts have a single {0}
	 * slot, and FeaturesFailedValidationRules uses {0} and {1}; none contains a single quote,
	 * which MessageFormat would treat as quoting. The SIUNINSTFEAT_NAME text starts with a
	 * newline, and the usage text relies on embedded tabs and newlines for layout.
	 */
	private static final Object[][] CONTENTS = {
		{SIUNINSTFEAT_NAME		  	    , "\nde_uninstfeat:" }, 		
		{SIUNINSTFEAT_INFO  ,         	
				"При помощи этой команды можно удалить с компьютера установленную функцию. Одновременно будут удалены все подфункции, связанные с этой функцией."
			},
		{SIUNINSTFEAT_USAGE,        	
			"Синтаксис команды:\n" 
			+ "de_uninstfeat	-featid <ID_функции_1> <ID_функции_2> ... <ID_функции_n>\n"
			+ "\t\t-uuid <UUID> [-disc <дискриминант>] [-auto]\n"
			+ "de_uninstfeat	-featid <ID_функции_1> <ID_функции_2> ... <ID_функции_n>\n"
			+ "\t\t-disc <дискриминант> [-uuid <UUID>] [-auto]\n"
			+ "de_uninstfeat	-help | -h | -?\n"
			+ "de_uninstfeat	-usage\n"
		},
		{SIUNINSTFEAT_HELP,        	
			"Опции команды:\n" 
			+ "-featid <ID_функции_1> <ID_функции_2> ... <ID_функции_n>\n"
			+ "Задает один или несколько идентификаторов функций, разделенных пробелами; идентификаторы определяют\n"
			+ "удаляемые функции.\n" 
			+ "-uuid <UUID>\n"
			+ "Задает уникальный идентификатор приложения. Хотя значение <UUID>\n"
			+ "уникально для каждого приложения, оно не уникально для каждого экземпляра приложения. Поэтому\n"
			+ "нужно также задать дискриминант для экземпляра приложения, чтобы однозначно идентифицировать\n"
			+ "приложение.\n"
			+ "-disc <дискриминант>\n"
			+ "Определяет отдельный установленный экземпляр приложения. В Deployment Engine\n"
			+ "значение <дискриминант> обычно (но не всегда) - это путь к каталогу установки\n"
			+ "приложения. Однако дискриминант может содержать и идентификаторы, отличные от каталога\n"
			+ "установки. Заданные одновременно опции -uuid и -disc однозначно идентифицируют\n"
			+ "экземпляр приложения.\n"
			+ "-auto\n"
			+ "Сообщает приложению Deployment Engine, что при удалении функций, заданных в команде,\n"
			+ "а также всех дополнительных пакетов обслуживания, зависящих от них, не нужно получать\n"
			+ "подтверждение. Если эта опция не задана и в команде не указаны все удаляемые взаимозависимые пакеты\n"
			+ "обслуживания, то команда возвратит сообщение об ошибке, в котором будут перечислены все дополнительные\n"
			+ "пакеты обслуживания, которые нужно удалить.\n"
			+ "-help | -h | -?\n"
			+ "Выводит справку по этой команде.\n"
			+ "-usage\n"
			+ "Выводит информацию об использовании этой команды."
		},
		{START_END_LINE,                    
				"--------------------------------------------------------------------------------"
			},
		{FatalExceptionDuringUninstall,               	
				"ACUEX1661E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."
			},			
		{FatalExceptionDuringUninstallStack,   
					"ACUEX1662E Deployment Engine не удалось обработать команду de_uninstfeat."					
			},	
		{ResponseFileWithUnknownParameters,   
			"ACUEX1663E Обнаружена неизвестная опция {0}."					
			},	
		{FeaturesSuccessfullyUninstalled,   
				"Функции успешно деинсталлированы."					
		    },	
		{ProductNotUniquelySpecified,   
				"ACUEX1665E Приложение задано неоднозначно. Используйте и опцию -uuid, и опцию -disc."					
		    },	
		{ProductCannotBeFound,   
				"ACUEX1666E Deployment Engine не удалось найти указанное приложение."					
		    },	
		{ErrorsDuringFeatureRemoval,   
				"ACUEX1667E Deployment Engine не удалось деинсталлировать указанную функцию."					
		    },				
		{AgregatedBy, 
				"ACUEX1668E Указанное приложение агрегировано с другим приложением. Функции в агрегированных приложениях нельзя удалить непосредственно."					
		    },	
		{FeaturesNotInstalled, 
				"ACUEX1669E Функции не деинсталлированы. Некоторые или все указанные функции недопустимы для запрошенной операции."					
		    },
		{NotInstalledOrNotExist,	
				"ACUEX1670E Перечисленные ниже функции не установлены или не существуют\n {0} "	
			},  
		{RequiresRemovalOfAddittionalFeatures, 
				"ACUEX1671E Чтобы удалить заданные функции, нужно также удалить следующие зависимые функции:\n {0}\n" 
				+ "Если вы еще раз введете команду с опцией -auto, то Deployment Engine автоматически удалит зависимые функции и заданные вами функции. В ином случае вначале удалите при помощи команды de_uninstfeat перечисленные выше функции, а затем еще раз введите первоначальную команду."			
			},    
		{FeaturesRequiredCannotBeRemoved, 
				"ACUEX1672E Перечисленные ниже функции - это обязательные функции, и удалить их нельзя:\n {0} "				
			},
		{TooManyFeaturesEntered, 
				"ACUEX1673E Для перечисленных ниже функций опция -featid задана несколько раз:\n {0} "				
			},
		{FeaturesFailedValidation, 
				"ACUEX1674E Перечисленные ниже функции не соответствуют правилам проверки функций:\n {0} "				
			},	
		{FeaturesFailedValidationRules, 
				"ACUEX1675E Заданная функция не соответствует правилам проверки.\nЕсли функция {0} не установлена, то нужно установить функцию {1}.\n"				
			},		
		{NoFeaturesToRemove, 
				"ACUEX1676E Функции не удалены, поскольку в приложении, заданном в команде, не установлено ни одной функции.\n"				
			},	
		{FeaturesFailedNoContentRules, 
			"ACUEX1677E Если заданные функции будут удалены, то в перечисленных ниже функциях не будет контента:\n {0} "				
		},
		{SEELOG,        	
			"ACUEX1678I Дополнительную информацию смотрите в файле журнала {0}."
			},
	};
	

	/**
	 * Returns the same static array on every call rather than building rows. The base class reads
	 * it once per bundle instance to fill its lookup table, so the table reflects CONTENTS as it
	 * stands at that first lookup.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


}
