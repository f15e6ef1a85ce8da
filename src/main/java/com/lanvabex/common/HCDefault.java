/*
 * Shared constants for the other helpers: package namespaces, the pieces used to build model-enum
 * class names, request and session key names, date patterns and URL paths.
 * HCModelProperty.getProperty joins NamespaceForModel and ModelEnumFeature into a class name, and
 * HCToolsJson.getExclude tests field type names against NamespaceForModel. The fields that are not
 * final can be reassigned at runtime by any code, which changes the value for every reader.
 */
package com.lanvabex.common;

public class HCDefault {
	public static final String NamespaceForEntity = "com.lanvabex.entity";
	public static final String NamespaceForModel = "com.lanvabex.model";
	public static final String NamespaceForAnnotation = "com.lanvabex.Annotation";
	public static final String NamespaceForEntityV2 = "com.lanvabex.v2.entity";
	public static final String NamespaceForBase = "com.lanvabex";
	/**
	 * getProperty joins NamespaceForModel, ".", this and a simple class name, e.g.
	 * "com.lanvabex.model.DBmodelEnum.MoSystemInformation".
	 */
	public static final String ModelEnumFeature = "DBmodelEnum.Mo";
	/**
	 * Holds the same string as ModelEnumFeature, typed as CharSequence and not final.
	 */
	public static CharSequence moToModelRemove = ModelEnumFeature;
	
	public static final String[] filterColunmStrings = new String[] { "disable","system", "systemId",
																"systemInformations" };
	public static final String exitMenuPackName = "com.lanvabex.action.Shared";

	public static final String hibernateType = "_$$_";
	public static final String SystemLang = "java.lang.";
	/**
	 * Class.getName gives an array of a java.lang type in this form, so String[] yields
	 * "[Ljava.lang.String;"; the prefix matches any such array.
	 */
	public static final String ArraySystemLang = "[Ljava.lang.";

	/**
	 * Not final, unlike most keys here, so a reassignment changes the key for all callers.
	 */
	public static String id = "id";
	public static String _PostData = "_PostData";
	public static String displayString = "displayString";

	public static final String webServicePath = "/ws/";
	public static final String username = "UserName";
	public static final String HZTS = "hzts";
	public static final String RoleID = "RoleID";
	public static final String UserProfileID = "UserProfileID";
	public static final String systemID = "systemId";

	public static String width = "width";
	public static String height = "height";
	public static String windowCenter = "windowCenter";
	public static final String children = "children";

	public static final String SelectAjaxActionUrl = "ActionUrl";

	public static final String disable = "disable";

	/**
	 * SimpleDateFormat-style patterns; yyyyMM gives only year and month.
	 */
	public static final String yyyyMMdd = "yyyy-MM-dd";
	public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
	public static final String startDatetime = "startDatetime";
	public static final String endDatetime = "endDatetime";
	public static final String yyyyMM = "yyyy-MM";

	public static final String mo = "Mo";
	public static final String SSO = "SSO";
	/**
	 * Boxed Integer, so compare role ids with equals.
	 */
	public static final Integer AdminRoleID = 1;
	public static final String EXPORT_EXCEL = "ExportExcel";
	public static final String isVarTableListData = "_isVarTableListData";
	public static String filterPostData = "filterPostData";
	public static final String inputValue = "inputValue";
	public static final String itemUseCheckbox = "_isUseCheckBox";
	public static final String barCodePath="/getBarCode";
	/**
	 * Appends the id's decimal text to a relative path, so 42 gives
	 * "/getUserinforationPhone?uid=42"; a null userId throws NullPointerException at toString.
	 */
	public static String getUserPhotoeUrl(Integer userId) {

		return "/getUserinforationPhone?uid=" + userId.toString();

	}

}
