package alex.errors;

public class ValidationException extends AppException {
    public ValidationException(String msg) {
        super(msg);
    }
}
