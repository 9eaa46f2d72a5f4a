package app.cache.model

/** The builder of buildSerialDescriptor's block, under the name ModuleLambdaDispatcher casts to. */
typealias SerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
