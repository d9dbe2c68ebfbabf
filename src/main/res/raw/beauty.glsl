// Skin smoothing fragment shader for BeautyFilter (GLES 2.0 / GLSL ES 1.00).
// singleStepOffset is one pixel step in texture units; params is the blend strength (0.33..1.0).
precision mediump float;

varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec2 singleStepOffset;
uniform mediump float params;

void main()
{
    vec3 centralColor = texture2D(inputImageTexture, textureCoordinate).rgb;
    vec3 sum = centralColor;
    sum += texture2D(inputImageTexture, textureCoordinate + vec2(singleStepOffset.x, 0.0)).rgb;
    sum += texture2D(inputImageTexture, textureCoordinate - vec2(singleStepOffset.x, 0.0)).rgb;
    sum += texture2D(inputImageTexture, textureCoordinate + vec2(0.0, singleStepOffset.y)).rgb;
    sum += texture2D(inputImageTexture, textureCoordinate - vec2(0.0, singleStepOffset.y)).rgb;
    vec3 blurColor = sum / 5.0;
    gl_FragColor = vec4(mix(centralColor, blurColor, clamp(params, 0.0, 1.0)), 1.0);
}
