/*
 * Supplies the Korean texts for the de_lsmaint command as a ListResourceBundle. Each key constant
 * names one row of CONTENTS, and getContents hands that table to the ResourceBundle machinery,
 * which reads it on the first lookup and answers getString calls from it. Each key constant holds
 * its own name as its value, so callers can look up a message through the constant instead of a
 * literal. Patterns with a {0} slot, such as SEELOG, are returned unformatted, and a caller fills
 * them in with a formatter such as MessageFormat.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix. A key missing
 * here falls back to the parent bundle when getBundle has set one; otherwise the lookup throws
 * MissingResourceException.
 */
public class silsmaint_msgs_ko extends ListResourceBundle {

   /**
    * The notice is held only as a class constant; because it is not a row of CONTENTS, no bundle
    * lookup can return it.
    */
   public static final String COPYRIGHT = 

 "Licensed Materials - Property of IBM " +

 "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +

 "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The name used to create/retrieve this bundle.
   public static final String CLASS_NAME	= "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_ko";
    
    // Define the keys used to retrieve the messages.
   public static final String
      SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME",
      SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO",
      SILISTMAINTENANCE_USAGE	= "SILISTMAINTENANCE_USAGE",
      SILISTMAINTENANCE_HELP	= "SILISTMAINTENANCE_HELP",
      START_END_LINE = "START_END_LINE", 
      ListMaintenanceException = "ListMaintenanceException",
      ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack",
      ExtraFields = "ExtraFields",
      CannotCreateQuery = "CannotCreateQuery",
      CannotGetResultFromSI = "CannotGetResultFromSI",
      
      SEELOG = "SEELOG",
      ListMaintenance_Success = "ListMaintenance_Success";
     
       
 

    // Define the message strings.
 private static final Object[][] CONTENTS =
    {
         
       {SILISTMAINTENANCE_NAME, "\nde_lsmaint:"},  

       { SILISTMAINTENANCE_INFO,
	"이 명령은 설치된 애플리케이션의 유지보수에 대한 정보를 표시합니다.\n"
	}
	,
 
		  
       { SILISTMAINTENANCE_USAGE,
         "명령 구문:\n"
         +"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"
         +"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
         +"\t\t[-ofile <filename>] [-fmt <format>]\n"
         +"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"         
		 +"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"
         +"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
         +"\t\t[-ofile <filename>] [-fmt <format>]\n"
         +"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"         
	     +"de_lsmaint\t-help | -h | -?\n"		 
		 +"de_lsmaint\t-usage\n"
         }
        ,

         { SILISTMAINTENANCE_HELP, 
	"명령 옵션:\n"
	+"-uuid <UUID>\n"
	+"애플리케이션의 고유 ID를 지정합니다. <UUID> 값은 애플리케이션마다\n"
	+"고유하지만 각각의 애플리케이션 인스턴스에는 고유하지 않습니다.\n"
	+"따라서 이를 고유하게 식별하려면 애플리케이션 인스턴스 판별식도\n"
	+"지정해야 합니다.\n"
	+"-disc <discriminant>\n"
	+"애플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n"
	+"<discriminant> 값은 일반적으로(항상 그런 것은 아님) 애플리케이션이 설치된\n"	
	+"디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n"
	+"-uuid와 -disc 옵션을 함께 지정하면 애플리케이션 설치 인스턴스를 고유하게\n"
	+"식별할 수 있습니다.\n"
	+"-updateversion <version>\n"
	+"조회할 설치된 증분 갱신 버전을 지정합니다. 최초의 수정사항 증분 갱신 소프트웨어\n" 
	+"패키지는 컴퓨터에 없어도 됩니다.\n"
	+"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"
	+"조회할 수정사항 이름을 공란으로 구분하여 하나 이상 지정합니다.\n"
	+"-ofile <filename>\n"
	+"조회 결과를 저장할 출력 파일의 파일 이름을 지정합니다.\n"
	+"-ofile 옵션을 지정하지 않으면 조회 결과는 표시되지만\n"
	+"출력 파일에 저장되지 않습니다.\n"
	+"-fmt <format>\n"
	+"조회 결과의 형식을 지정합니다. 이 옵션이 지원하는 형식은\n"
	+"xml, text, html 또는 csv입니다. 형식을 지정하지 않으면 text가 기본 값이 됩니다.\n"
	+"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
	+"지정한 필드 이름 및 연관된 값만 표시합니다.\n"
	+"하나 이상의 필드 이름을 공란으로 구분하여 표시하도록 선택할 수 있습니다.\n"
	+". fixname, updateversion, maintbuildlevel, maintinstalldate 및 mainttype과 같은\n"
	+"필드 이름을 지정할 수 있습니다. -field 옵션을 지정하지 않으면 모든 필드가 표시됩니다.\n"
	+"-help | -h | -?\n"
	+"이 명령에 대한 도움말을 표시합니다.\n"
	+"-usage\n"
	+"이 명령에 대한 사용법 정보를 표시합니다."
	}
	,
	{ START_END_LINE, 
		"--------------------------------------------------------------------------------"
		}
	,
	
	
        
    { ListMaintenanceException, "ACUEX1355E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."},
    { ListMaintenanceExceptionStack, "ACUEX1356E Deployment Engine에서 de_lsmaint 명령을 처리할 수 없습니다."},
    { ExtraFields, "ACUEX1357E -field 옵션에 허용된 것보다 많은 값이 있습니다."},
    
    { CannotCreateQuery, "ACUEX1358E 조회를 생성할 수 없습니다."},
    { CannotGetResultFromSI, "ACUEX1360E 데이터베이스에서 조회 결과를 검색할 수 없습니다."},
    
    { SEELOG, "ACUEX1363I 자세한 내용은 {0} 로그 파일을 참조하십시오."},
    
    { ListMaintenance_Success, "요청을 완료했습니다."},
      
 };

 /**
  * Returns the shared CONTENTS array itself, not a copy. ListResourceBundle calls this once, on
  * the first lookup, and loads the rows into a map, so a repeated key would resolve to its later
  * row and a null key or value would throw NullPointerException at that point.
  */
 public Object[][] getContents() {
 	// Every row must stay a two-element pair, because the loader reads index 0 as the String key
 	// and index 1 as the value.
 	return CONTENTS; 
 } 
 

}
