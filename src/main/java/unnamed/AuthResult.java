package unnamed;

// Outcome of a token refresh: success, else the result to hand back to the caller.
public final class AuthResult {
    public final boolean success;
    public final ApiResult result;

    public AuthResult(boolean success, ApiResult result) {
        this.success = success;
        this.result = result;
    }
}
