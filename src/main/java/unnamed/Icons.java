package unnamed;

public final class Icons {
    // Icon vectors: Material icons by name; the renderer shows an icon by its description.
    private static final java.util.HashMap<String, VectorIcon> VECTORS = new java.util.HashMap<>();

    // A 24dp vector named like Compose's icons ("Filled.Menu", "AutoMirrored.Filled.ArrowBack", ...); built once per name.
    public static synchronized VectorIcon vector(String name) {
        VectorIcon icon = VECTORS.get(name);
        if (icon == null) {
            icon = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
            VECTORS.put(name, icon);
        }
        return icon;
    }
    // User-center labels.
    public static final ComposableLambda logoutLabel = new ComposableLambda(-1566133046, new ActivityContentLambda(14));
    // Business-profile panels.
    public static final ComposableLambda warningIcon = new ComposableLambda(-1529188600, new StoreNameContent(0));
    public static final ComposableLambda alertIcon = new ComposableLambda(-1527067735, new StoreNameContent(2));
}
