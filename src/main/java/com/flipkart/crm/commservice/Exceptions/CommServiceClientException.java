/*
 * Holds an error message plus, optionally, a REST code and REST message, and renders them as a map
 * or as a JSON string.
 */
package com.flipkart.crm.commservice.Exceptions;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CommServiceClientException extends Exception {
    private int restCode;
    private String restMessage;
    private String message;

    private boolean responseFromCommService;

    public CommServiceClientException(String msg)
    {
        super(msg);
        this.message=msg;
        this.responseFromCommService=false;
    }

    public CommServiceClientException(String msg, int restCode,String message)
    {
        super(msg);
        this.message=msg;
        this.restCode = restCode;
        this.restMessage = message;
    }

    /**
     * Adds restCode and restMessage only when restMessage is non-null, so the one-argument
     * constructor yields just {message=...}; the three-argument one passed a null message does the
     * same.
     */
    public Map<String,Object> toMap()
    {
        Map<String,Object> rtMsg = new HashMap<String, Object>();
        rtMsg.put("message",this.message);
        if(this.restMessage!=null)
        {
            rtMsg.put("restCode",this.restCode);
            rtMsg.put("restMessage",this.restMessage);
        }
        return rtMsg;
    }

    public String toString()
    {
        return new Gson().toJson(this.toMap());
    }
}
