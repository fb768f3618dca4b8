/*
 * Holds a call schedule reply: a subject plus a detail with two untyped lists. Neither class has
 * setters, so only field access can fill them.
 */
package outboundschedulecall;

import java.util.ArrayList;
import java.util.List;

public class CallScheduleResponse {
    private String subject;
    private SubjectDetail subjectDetail;

    public String getSubject() {
        return subject;
    }

    public SubjectDetail getSubjectDetail() {
        return subjectDetail;
    }

    public static class SubjectDetail {
        /**
         * Both lists start empty, so readers get an empty list rather than null until field access
         * replaces it.
         */
        private List<Object> resourceDetailList = new ArrayList<>();
        private List<Object> callDetailList = new ArrayList<>();

        public List<Object> getResourceDetailList() {
            return resourceDetailList;
        }

        public List<Object> getCallDetailList() {
            return callDetailList;
        }
    }
}
