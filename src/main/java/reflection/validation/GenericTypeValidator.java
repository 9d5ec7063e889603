/*
 * Walks the generic parameter types of one Method and adds an Exception to a caller-supplied list
 * for each type variable found anywhere inside them. validate starts the walk at each parameter,
 * and validateType dispatches on the kind of Type: parameterized types recurse into their type
 * arguments, wildcards into their upper and then lower bounds, and generic arrays into their
 * component type. Plain classes end a branch with nothing added. Errors are collected rather than
 * thrown, so every unresolved variable in every parameter is reported in one pass.
 */
package reflection.validation;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

public class GenericTypeValidator {
    public final Method method;

    public GenericTypeValidator(Method method) {
        this.method = method;
    }

    public void validate(List<Throwable> list) {
        for (Type type : method.getGenericParameterTypes()) {
            validateType(type, list);
        }
    }

    public final void validateGenericArray(GenericArrayType genericArrayType, List<Throwable> list) {
        validateType(genericArrayType.getGenericComponentType(), list);
    }

    public final void validateParameterized(ParameterizedType parameterizedType, List<Throwable> list) {
        for (Type type : parameterizedType.getActualTypeArguments()) {
            validateType(type, list);
        }
    }

    public final void validateType(Type type, List<Throwable> list) {
        if (type instanceof TypeVariable) {
            // For a parameter typed List<? extends T>, the walk goes parameterized, then wildcard,
            // then T, adding one entry that names T.
            list.add(new Exception("Method " + this.method.getName() + "() contains unresolved type variable " + type));
        } else if (type instanceof ParameterizedType) {
            validateParameterized((ParameterizedType) type, list);
        } else if (type instanceof WildcardType) {
            validateWildcard((WildcardType) type, list);
        } else if (type instanceof GenericArrayType) {
            validateGenericArray((GenericArrayType) type, list);
        }
    }

    public final void validateWildcard(WildcardType wildcardType, List<Throwable> list) {
        for (Type type : wildcardType.getUpperBounds()) {
            validateType(type, list);
        }
        for (Type type2 : wildcardType.getLowerBounds()) {
            validateType(type2, list);
        }
    }
}
