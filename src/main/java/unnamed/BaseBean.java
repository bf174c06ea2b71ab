package unnamed;

// Base of the JSON beans (ErrorInfo).
public class BaseBean {
}
