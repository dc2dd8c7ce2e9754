// Stand-in for the candidate type of a Compose filter that accepts every non-null candidate.
package unnamed;

public interface Candidate {
}
