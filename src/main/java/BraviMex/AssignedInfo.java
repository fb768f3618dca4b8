/*
 * Bean pairing an agent with a group, each exposed through a getter and setter.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson leaves a null agent or group out of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssignedInfo {
    private Agent agent;
    private Group group;

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
