package com.dralatec.traceback.ads;

import com.dralatec.traceback.MethodDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A utility class for searching methods on a class.
 *
 */
final public class MethodFinder {

    /**
     * Finds the methods on given class and return the ones that match the definition
     * provided by {@link MethodDefinition}
     *
     * @param klass class to search in
     * @param definition search specification for the method
     * @return A list of methods found or empty list
     */
    public final List<Method> findMethods(Class klass, MethodDefinition definition) {

        ArrayList<Method> methodsHolder = new ArrayList<Method>();

        MethodFilter filter = new MethodFilter();
        filter.setDefinition(definition);

        collectMethods(klass, filter, methodsHolder);

        return methodsHolder;


    }

    /**
     * Collects the methods of the given class into a list
     * according to the filtering conditions set in MethodFilter.
     *
     * This helper method will search for methods in the class
     * and in its superclasses as long as searchSuper is set to true in the
     * MethodDefinition in MethodFilter.
     *
     * @param target the class to inspect
     * @param methodFilter holds the method definition for search
     * @param collectionHolder the list to collect the results in
     */
    static private void collectMethods(Class target, MethodFilter methodFilter,
                                       List<Method> collectionHolder) {
        Method[] reflectedMethods;

        MethodDefinition definition = methodFilter.getDefinition();
        if ( definition != null && definition.shouldSearchSuper() ) {
            boolean searchSuper = definition.shouldSearchSuper();
            int supersToSearch = definition.getMaxSuperclasses();

            if ( target == null ) {
                reflectedMethods = new Method[0];
            } else {

                // first - the declared and public methods of this class
                reflectedMethods = ReflectUtils.concatMethods(target.getDeclaredMethods(), target.getMethods());

                // then the declared and public methods of the superclasses,
                // up to the given number of superclasses
                if (searchSuper) {
                    Class superClass = target.getSuperclass();
                    int supersSearched = 0;
                    while (superClass != null && supersSearched != supersToSearch) {

                        reflectedMethods = ReflectUtils.concatMethods(
                                reflectedMethods, superClass.getDeclaredMethods());

                        reflectedMethods = ReflectUtils.concatMethods(reflectedMethods, superClass.getMethods());

                        superClass = superClass.getSuperclass();
                        supersSearched++;
                    }
                }
            }
        } else {
            // we will only look for declared methods in the current class only
            reflectedMethods = target.getDeclaredMethods();
        }

        // now we look for matching methods across the methods we gathered
        Collection<Method> methodsToSearch = new LinkedHashSet<>(Arrays.asList(reflectedMethods));

        for (Method m : methodsToSearch) {
            if (methodFilter.accepts(m)) {
                collectionHolder.add(m);
            }
        }

    }

    /**
     * Private utility class to hold the filtering logic for methods
     *
     */
    final class MethodFilter {
        private MethodDefinition definition;
        private int skipCount;

        private MethodFilter() {
        }

        public final void setDefinition(MethodDefinition definition) {
            this.definition = definition;
            this.skipCount = definition.getSkipMethods();
        }

        public final MethodDefinition getDefinition() {
            return definition;
        }

        public final boolean accepts(Method method) {

            boolean accept = false;

            boolean argumentsMatch;
            boolean returnTypeMatch;

            if (definition != null
                    && (method.getModifiers() & definition.getRequiredModifiers()) ==
                            definition.getRequiredModifiers()
                    && (method.getModifiers() & definition.getExcludedModifiers()) == 0
                    // check if the return type should be ignored
                    && !definition.getReturnTypesToIgnore().contains(method.getReturnType())) {

                Class<?>[] methodParameterTypes = method.getParameterTypes();
                argumentsMatch = definition.getNumberOfParameters() == -1 ||
                        definition.getNumberOfParameters() == methodParameterTypes.length;

                if (argumentsMatch) {
                    //If parameter types are provided, they must match exactly
                    List<Class> desiredParameterTypes = definition.getParametersTypes();
                    if (desiredParameterTypes != null) {
                        if (desiredParameterTypes.size() != methodParameterTypes.length) {
                            return false;
                        }

                        for (int i=0; i < desiredParameterTypes.size(); i++) {
                            if (!desiredParameterTypes.get(i).equals(methodParameterTypes[i]))
                            {
                                return false;
                            }
                        }
                    }

                    Class methodReturnType = method.getReturnType();
                    if (definition.getReturnTypeToFind() == null) {
                        returnTypeMatch = true;
                    } else if (definition.shouldSearchForExactReturnType()) {
                        returnTypeMatch = methodReturnType.equals(definition.getReturnTypeToFind());
                    } else {
                        returnTypeMatch = definition.getReturnTypeToFind().
                                isAssignableFrom(methodReturnType);
                    }

                    // the first skipCount matching methods are skipped
                    if (returnTypeMatch) {
                        if (skipCount == 0) {
                            accept = true;
                        } else {
                            skipCount--;
                        }
                    }
                }
            }

            return accept;
        }
    }
}
