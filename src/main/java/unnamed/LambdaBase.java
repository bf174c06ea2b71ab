package unnamed;

// Base of the lambda classes (ThrowableHandler).
public abstract class LambdaBase {
}
