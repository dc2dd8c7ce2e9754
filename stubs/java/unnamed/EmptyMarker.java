// Stands in for the type shared by Composer.Empty and the structural-equality mutation policy.
package unnamed;

public interface EmptyMarker {
    // The structural-equality policy (StyleLocal.policy); not the empty-slot sentinel.
    EmptyMarker INSTANCE = SharedKeys.STRUCTURAL_POLICY;
}
