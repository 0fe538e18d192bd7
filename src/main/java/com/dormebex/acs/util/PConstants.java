/*
 * Collects the string constants shared across the code: key names in adi.properties, ingest result
 * values, workflow parameter names, a default content store path, and port and proxy keys with
 * default port numbers; it is a holder only and is never instantiated.
 */
package com.dormebex.acs.util;

public final class PConstants {
	// No public constructor
	private PConstants() {}

	// Initial content of adi.properties

	public static final String ACS_CONTENTSTORE = "ACS_CONTENTSTORE";
	public static final String USE_CLASSIC_INGEST_MODE_PROPERTY = "USE_CLASSIC_INGEST_MODE";
	public static final String SEND_INGESTED_EVENT = "SEND_INGESTED_EVENT";
	public static final String CONTENT_CLASS = "CONTENT_CLASS";
	/**
	 * The name differs from its value: the key is VALIDATE_CHECKSUM, the same literal that
	 * ADIPropertiesUpgrade looks for to decide whether an upgrade is needed.
	 */
	public static final String CHECK_CHECKSUM_FLAG = "VALIDATE_CHECKSUM";


	// Ingest results
	public static final String INGEST_SUCCESS = "true";
	/**
	 * Results are the strings "true" and "false" rather than booleans, so they must be compared as
	 * strings.
	 */
	public static final String INGEST_FAILURE = "false";

	// WFS Parameters
	public static final String WFS_PARAM_TITLE_ID = "titleId";
	public static final String WFS_PARAM_TITLE_STATUS = "titleStatus";
	public static final String WFS_PARAM_METADATA_FILEPATH = "metadataFilePath";
	public static final String WFS_PARAM_ASSET_FILENAMES = "assetFileNames";
	public static final String WFS_PARAM_SUCCESS = "success";
	public static final String WFS_PARAM_MESSAGE = "message";
	public static final String WFS_PARAM_VALIDATION_SUCCESS = "validationSuccess";
	public static final String WFS_PARAM_VALIDATION_MESSAGE = "validationMessage";
	public static final String WFS_PARAM_PACKAGE_ASSETID = "packageAssetId";
	public static final String WFS_PARAM_PROVIERID = "providerId";
	public static final String WFS_PARAM_CONTENTCLASS = "contentClass";

	// Default AdPoint ACS contentStore
	public static final String ADPOINT_ACS_DEFAULT_CONTENTSTORE = "/content";

	// ORB Init
	public static final String ORB_INIT_NS_ADDRESS = "ORB_INIT_NS_ADDRESS";
	
	// Port and proxy keys
	public static final String PACKAGE_LOCAL_PORT = "PACKAGE_LOCAL_PORT";
	
	public static final String ASSET_LOCAL_PORT = "ASSET_LOCAL_PORT";
	
	public static final String ASSET_PROXY = "ASSET_PROXY";
	
	public static final String PACKAGE_PROXY = "PACKAGE_PROXY";

    /**
     * Default ports are kept as strings, matching the String values that Properties holds.
     */
    public static final String DEFAULT_PACKAGE_LOCAL_PORT = "42160";
    
    public static final String DEFAULT_ASSET_LOCAL_PORT = "42100";
}
