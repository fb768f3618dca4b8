/*
 * Converts Serializable objects to bytes with Java serialization and back, wrapping any I/O or
 * class lookup failure in the unchecked CASClientException.
 */
package com.flipkart.casclient.util;

import com.flipkart.casclient.CASClientException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializationUtils {

    public static byte[] serialize(Serializable object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray runs, so buffered data is flushed into the byte
        // array first.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new CASClientException(e);
        }
        return bytes.toByteArray();
    }

    public static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // Returns a plain Object that the caller casts to the expected type.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new CASClientException(e);
        }
    }
}
