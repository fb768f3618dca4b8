/*
 * Stores a file name, MIME type and file contents, all final; the constructor Base64-encodes the
 * bytes once, so getFileData returns text, not bytes.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iAttachment;

import javax.xml.bind.DatatypeConverter;

public class Attachment implements iAttachment {
    final String fileName;
    final String mimeType;
    final String file;

    public String getFileName() {
        return this.fileName;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getFileData() {
        return this.file;
    }

    public Attachment(String filename, String mimeType, byte[] fileDataByteForm) {
        this.fileName = filename;
        this.mimeType = mimeType;
        // Every 3 input bytes become 4 Base64 characters, so a 3000-byte file yields a
        // 4000-character string.
        this.file = DatatypeConverter.printBase64Binary(fileDataByteForm);
    }
}
