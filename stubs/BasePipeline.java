// Stand-in: the base of Pipeline: a source and its stages, fixed at construction.
package unnamed;

public abstract class BasePipeline {
    public final PipelineSource source;
    public final PipelineStage[] stages;

    protected BasePipeline(PipelineSource source, PipelineStage[] stages) {
        this.source = source;
        this.stages = stages;
    }
}
