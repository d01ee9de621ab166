/*
 * Supplies the Korean text for the de_uninstmaint command as a java.util.ListResourceBundle.
 * getContents hands the base class one static table of key/value rows, and the base class turns
 * that table into its key map on the first lookup. Each public key constant holds a string equal
 * to its own name, so passing the constant or the literal gives the same key. Several values carry
 * numbered placeholders such as {0} in java.text.MessageFormat syntax, so printing them
 * unformatted leaves the braces in the text.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle choose this class for a Korean locale under
 * the siuninstmaint_msgs base name; a key missing here is looked up in the parent bundle, if one
 * exists.
 */
public class siuninstmaint_msgs_ko extends ListResourceBundle 
{
  /**
   * Not a row in contents, so it cannot be fetched as a bundle value; it is reachable only as a
   * static field.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Returns the static table itself, not a copy; ListResourceBundle reads it once, on the first
   * lookup, and throws NullPointerException then if any row holds a null key or value.
   */
  public Object[][] getContents() 
    {
        return contents;
    }

    /**
     * Holds this class's fully qualified name; it does not follow a rename of the package or
     * class.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_ko";
    public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
    public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
    public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
    public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";    
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * Inside this class the simple name Exception, wherever it could mean a variable, refers to
     * this String field rather than java.lang.Exception.
     */
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SEELOG = "SEELOG";
    public static final String SIReturnedMessage = "SIReturnedMessage";
    public static final String EmptyMessage = "EmptyMessage";
    public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    public static final String pleaseWait = "pleaseWait";
    public static final String UnInstallingMDVs = "UnInstallingMDVs";
    public static final String UnInstallingMDV = "UnInstallingMDV";
    /**
     * The first five rows use the constants as keys and the rest use literals, which is the same
     * key either way. Row order does not affect lookup. UnInstallingMDVs takes three arguments:
     * with {0}=2, {1}=5 and {2} a package name it reads "2 / 5 : name" followed by a space, while
     * UnInstallingMDV takes only the name. EmptyMessage passes its one argument through with a
     * trailing space.
     */
    private static final Object[][] contents = {
        {SIUNINSTMAINT_NAME, "\nde_uninstmaint:"},
        {SIUNINSTMAINT_INFO, "이 명령은 어플리케이션에서 이전에 배포된 유지보수를 제거할 때 사용합니다.\n"},
        {SIUNINSTMAINT_USAGE, "명령 구문:\nde_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n\t\t\t[-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\nde_uninstmaint\t-help | -h | -?\nde_uninstmaint\t-usage\n"},
        {SIUNINSTMAINT_HELP, "명령 옵션:\n-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n제거할 소프트웨어 패키지의 파일 이름을 지정합니다. -mfile 옵션 값은\n수정사항 소프트웨어 패키지 파일 이름(하나 이상이며 공란으로 구분)이거나\n하나의 증분 갱신 소프트웨어 패키지의 파일 이름이 될 수 있습니다.\n수정사항 또는 증분 갱신 소프트웨어 패키지에 로컬로 명령을 실행하고 있지 않는 경우\n완전한 파일 이름 값을 지정하십시오. 최초 수정사항 패키지 또는 증분 갱신 소프트웨어 패키지가\n컴퓨터에 남아 있을 경우 이 옵션을 사용하십시오.\n-updateversion <version>\n제거할 설치된 증분 갱신 버전을 지정합니다. 최초의 수정사항 증분 갱신 소프트웨어\n패키지는 컴퓨터에 없어도 됩니다.\n-fixname <fixname_1> <fixname_2> ... <fixname_n>\n제거할 설치된 수정사항의 이름을 하나 이상 지정합니다. 여러 개의 수정사항 이름을\n공란으로 구분하십시오. 최초의 수정사항 소프트웨어 패키지는 컴퓨터에 없어도 됩니다.\n-uuid <UUID>\n어플리케이션의 고유 ID를 지정합니다. <UUID> 값은 어플리케이션마다\n고유하지만 각각의 어플리케이션 인스턴스에는 고유하지 않습니다.\n따라서 이를 고유하게 식별하려면 어플리케이션 인스턴스 판별식도\n지정해야 합니다.\n-disc <discriminant>\n어플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n<discriminant> 값은 일반적으로(항상 그런 것은 아님) 어플리케이션이 설치된\n디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n함께 지정된 -uuid와 -disc 옵션은 어플리케이션 설치 인스턴스를 고유하게\n식별합니다.\n-auto\n사용자에게 프롬프트 없이 명령에 지정된 수정사항 및\n증분 갱신을 삭제하도록 Deployment Engine에\n통보합니다. 이 옵션을 지정하지 않고 제거할 모든 상호 종속 유지보수를\n명령에 표시하지 않으면, 명령은 제거해야할 추가 유지보수가 나열된\n오류 메시지를 리턴합니다.\n-force\n점검에 실패했다는 오류와 상관없이 수정사항 또는 증분 갱신 소프트웨어 패키지가\n제거되도록 지정합니다. 점검에 실패했는데도 유지보수를 강제로\n처리하는 것은 위험합니다. 예를 들어 유지보수 제거를 강제로 진행하면\n현재 배포된 소프트웨어는 종속 소프트웨어를 사용할 수 없는 이전(지난 레벨) 버전으로\n돌아갈 수 있습니다. 이렇게 변경되면 소프트웨어의 지난 레벨에 따라 소프트웨어를\n적절하게 운영하지 못할 수도 있습니다. 따라서 -force 옵션은\n주의하여 사용하십시오. -force 옵션은 어플리케이션 지원 담당자에게 문의한 후\n사용하는 것이 좋습니다.\n-help | -h | -?\n이 명령에 대한 도움말을 표시합니다.\n-usage\n이 명령에 대한 사용법 정보를 표시합니다."},
        {START_END_LINE, "--------------------------------------------------------------------------------"},
        {"Exception","ACUEX1705E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."},
        {"ExceptionStack","ACUEX1706E Deployment Engine에서 de_uninstmaint 명령을 처리할 수 없습니다."},
        {"SEELOG","ACUEX1707I 자세한 내용은 {0} 로그 파일을 참조하십시오."},
        {"SIReturnedMessage","ACUEX1708E Deployment Engine은 다음과 같은 메시지를 리턴합니다.\n {0} "},
        {"EmptyMessage","{0} "},
        {"RequestCompletedSuccessfully","요청을 완료했습니다."}, 
        {"RequestCompletedUnSuccessfully","요청을 완료하는 데 실패했습니다."},
        {"pleaseWait","기다리십시오..."}, 
// MDV
        {"UnInstallingMDVs","유지보수 패키지를 설치 제거하고 있습니다. {0} / {1} : {2} "},
        {"UnInstallingMDV","유지보수 패키지를 설치 제거하고 있습니다. {0} "}
    };

    

    

}
