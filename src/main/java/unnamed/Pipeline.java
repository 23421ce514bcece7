/*
 * A concrete BasePipeline built from a source and its stages, adding nothing.
 */
package unnamed;

public final class Pipeline
        extends BasePipeline {
    public Pipeline(PipelineSource source, PipelineStage[] stages) {
        super(source, stages);
    }
}
