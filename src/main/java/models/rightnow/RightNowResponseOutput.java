/*
 * Wraps the list of incident details held under a results property, for JSON binding with Jackson.
 */
package models.rightnow;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Makes Jackson skip JSON properties that have no matching setter instead of failing the whole
 * read, so only results is bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RightNowResponseOutput {

    /**
     * Stays null when the input has no results key.
     */
    private List<RightNowIncidentDetail> results;

    public List<RightNowIncidentDetail> getResults() {
        return results;
    }

    public void setResults(List<RightNowIncidentDetail> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "RightNowResponseOutput{" +
                "results=" + results +
                '}';
    }
}
