package Ta

/** The send-a-question use case NavigationLambda 18 registers, under the minified name di/ModuleDefinitions.kt imports. */
typealias B2_2 = usecases.SendMessageUseCase
