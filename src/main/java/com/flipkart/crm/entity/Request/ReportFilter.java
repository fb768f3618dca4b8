/*
 * Mutable filter for a report request: a name, a numeric operator id and the values it applies to.
 */
package com.flipkart.crm.entity.Request;

public class ReportFilter {
    String name;
    /**
     * A primitive int, so it reads 0 until set.
     */
    int operatorId;
    String[] values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
