package app.ui.compose2;

import core.UnitResult;
import functions.NoArgFunction;
import lambdas.LambdaBase;

/** Returns Unit; captures nothing. */
public final class ReturnUnitLambda extends LambdaBase implements NoArgFunction {
    /**
     * Holds no state, so this one shared instance is enough.
     */
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda();

    public ReturnUnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitResult.INSTANCE;
    }
}
