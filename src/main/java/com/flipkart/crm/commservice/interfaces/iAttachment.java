package com.flipkart.crm.commservice.interfaces;

/**
 * Read-only view of an attachment: file name, MIME type and file data as a string.
 */
public interface iAttachment {

    String getFileName();

    String getMimeType();

    String getFileData();
}
